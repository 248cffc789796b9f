/*
 * Binds the list_item_card_template_category layout, exposing a CardSkewyView and a title TextView
 * under its ConstraintLayout root. Both inflate overloads end in bind. bind finds cardSkewy, then
 * title, and throws naming the first one missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bratevex.core.view.CardSkewyView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the list_item_card_template_category layout; every field is required and non-null after bind.
 */
public final class ListItemCardTemplateCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardSkewyView cardSkewy;

  @NonNull
  public final TextView title;

  private ListItemCardTemplateCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardSkewyView cardSkewy, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardSkewy = cardSkewy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so nothing is attached.
   */
  @NonNull
  public static ListItemCardTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, as bind expects. Any
    // requested attaching is a separate addView.
    View root = inflater.inflate(R.layout.list_item_card_template_category, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardTemplateCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: a tree with title but no cardSkewy exits with id equal to R.id.cardSkewy. The
    // message then names cardSkewy, and title is not searched.
    missingId: {
      id = R.id.cardSkewy;
      CardSkewyView cardSkewy = ViewBindings.findChildViewById(rootView, id);
      if (cardSkewy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ListItemCardTemplateCategoryBinding((ConstraintLayout) rootView, cardSkewy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
