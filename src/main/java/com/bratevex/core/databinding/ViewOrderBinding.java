/*
 * Holds typed references to the six child views of the view_order layout under its
 * ConstraintLayout root. Both inflate overloads build the view tree from R.layout.view_order and
 * pass it to bind, so every instance comes through bind's lookups. bind finds each child by id in
 * a fixed order and either builds the binding from all six or throws, naming the first id it could
 * not find. An instance never changes after it is built, and callers reach the root through
 * getRoot.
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

/**
 * Typed handles to the view_order layout; every field is required and non-null after bind.
 */
public final class ViewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton trackButton;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument.
   */
  private ViewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details, @NonNull ImageView image, @NonNull TextView status, @NonNull ImageView statusView, @NonNull TextView title, @NonNull MaterialButton trackButton) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.status = status;
    this.statusView = statusView;
    this.title = title;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup jumps past the return with id still holding its own id. For example, if
    // details and image exist but status does not, the message names R.id.status and the later
    // three ids are never looked up.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackButton;
      MaterialButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewOrderBinding((ConstraintLayout) rootView, details, image, status, statusView, title, trackButton);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
