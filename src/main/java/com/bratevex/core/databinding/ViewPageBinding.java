/*
 * Holds typed references to the seven child views of the view_page layout, among them a CardView,
 * the app's own CollageView and a nested ConstraintLayout, under a ConstraintLayout root. Both
 * inflate overloads create the tree from R.layout.view_page and pass it to bind. bind finds the
 * children by id in the order card, collageView, container, image, spreadLeft, spreadRight, sync,
 * and either builds the binding from all of them or throws naming the first one that is missing.
 * Callers reach the root through getRoot.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CollageView;

/**
 * Typed handles to the view_page layout; every field is required and non-null after bind.
 */
public final class ViewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CollageView collageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View spreadLeft;

  @NonNull
  public final View spreadRight;

  @NonNull
  public final ImageView sync;

  /**
   * Private, so every instance holds views that bind has already found.
   */
  private ViewPageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull CollageView collageView, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull View spreadLeft, @NonNull View spreadRight, @NonNull ImageView sync) {
    this.rootView = rootView;
    this.card = card;
    this.collageView = collageView;
    this.container = container;
    this.image = image;
    this.spreadLeft = spreadLeft;
    this.spreadRight = spreadRight;
    this.sync = sync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach is done by hand below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup leaves the block with id at that view. For example, with card and
    // collageView present but no container, the message names R.id.container and image,
    // spreadLeft, spreadRight and sync are never looked up.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.collageView;
      CollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.container;
      // This is a nested ConstraintLayout found by id, not the root that is cast below.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spreadLeft;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      View spreadLeft = ViewBindings.findChildViewById(rootView, id);
      if (spreadLeft == null) {
        break missingId;
      }

      id = R.id.spreadRight;
      View spreadRight = ViewBindings.findChildViewById(rootView, id);
      if (spreadRight == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPageBinding((ConstraintLayout) rootView, card, collageView, container, image, spreadLeft, spreadRight, sync);
    }
    // The id becomes its package:id/entry name, so the message shows which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
