/*
 * Binds the order button layout, a MaterialButton background plus title, subTitle, disabled and
 * syncing TextViews under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.order_button and hand the view to bind. bind looks up the five children in field order
 * and throws, naming the first missing id, before any instance exists.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the order_button layout; every field is required and non-null after bind.
 */
public final class OrderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to the Material Components MaterialButton, so the layout must place
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final MaterialButton backgroundButton;

  @NonNull
  public final TextView disabled;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView syncing;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so all five children are known to be non-null when it runs.
   */
  private OrderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backgroundButton, @NonNull TextView disabled, @NonNull TextView subTitle, @NonNull TextView syncing, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.disabled = disabled;
    this.subTitle = subTitle;
    this.syncing = syncing;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the button's own root. The parent is used for
    // LayoutParams and attached only when attachToParent is true, which needs it to be non-null.
    View root = inflater.inflate(R.layout.order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run backgroundButton, disabled, subTitle, syncing, title. If the first two exist and
    // subTitle does not, id stays at R.id.subTitle, and syncing and title are never looked up.
    missingId: {
      id = R.id.backgroundButton;
      MaterialButton backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.disabled;
      TextView disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.syncing;
      TextView syncing = ViewBindings.findChildViewById(rootView, id);
      if (syncing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new OrderButtonBinding((ConstraintLayout) rootView, backgroundButton, disabled, subTitle, syncing, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the id from the break, so a layout without one of
    // these views fails here with that view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
