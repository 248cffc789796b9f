/*
 * Wraps the photo-source layout: a ConstraintLayout root with account and addFrom texts, a label,
 * a logo image and a signOut MaterialButton. inflate creates the tree from
 * R.layout.view_photo_source and hands its root to bind. bind fetches each child by id in order
 * and builds the binding only if all five are present. A missing child ends the lookup and raises
 * a NullPointerException carrying that child's resource name.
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
import com.google.android.material.button.MaterialButton;

public final class ViewPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView addFrom;

  /**
   * container is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton signOut;

  private ViewPhotoSourceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView addFrom, @NonNull ConstraintLayout container, @NonNull TextView label,
      @NonNull ImageView logo, @NonNull MaterialButton signOut) {
    this.rootView = rootView;
    this.account = account;
    this.addFrom = addFrom;
    this.container = container;
    this.label = label;
    this.logo = logo;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_source, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoSourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.addFrom;
      TextView addFrom = ViewBindings.findChildViewById(rootView, id);
      if (addFrom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so container needs no null check; a root of any
      // other type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.signOut;
      MaterialButton signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      return new ViewPhotoSourceBinding((ConstraintLayout) rootView, account, addFrom, container,
          label, logo, signOut);
    }
    // getResourceName turns the numeric id left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
