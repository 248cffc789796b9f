/*
 * Binds the list_item_cart_guarantee layout, exposing a plain View named background, an ImageView
 * named info and a TextView named label under a ConstraintLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up background, info and label in that order and throws
 * naming the first one missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the list_item_cart_guarantee layout; every field is required and non-null after bind.
 */
public final class ListItemCartGuaranteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView label;

  private ListItemCartGuaranteeBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull ImageView info, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.info = info;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout_ attributes are not resolved.
   */
  @NonNull
  public static ListItemCartGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind. The addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cart_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartGuaranteeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If background and info are found but label is not, id is R.id.label when the block exits,
    // and the message names label.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListItemCartGuaranteeBinding((ConstraintLayout) rootView, background, info, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
