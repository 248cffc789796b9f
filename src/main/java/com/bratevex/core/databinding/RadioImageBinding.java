/*
 * Wraps an inflated radio_image hierarchy rooted at a ConstraintLayout and exposes six child
 * views: a highlight view, a MaterialButton, two ImageViews (check and image), a label, and a
 * LinearLayout swatch container. Both inflate overloads end in bind, which looks up the six ids
 * one after another and throws on the first one absent. As a result a binding never holds a
 * partial set.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the radio_image layout; every field is required and non-null after bind.
 */
public final class RadioImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundHighlight;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout swatchContainer;

  private RadioImageBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundHighlight, @NonNull MaterialButton button, @NonNull ImageView check, @NonNull ImageView image, @NonNull TextView label, @NonNull LinearLayout swatchContainer) {
    this.rootView = rootView;
    this.backgroundHighlight = backgroundHighlight;
    this.button = button;
    this.check = check;
    this.image = image;
    this.label = label;
    this.swatchContainer = swatchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the radio_image root itself. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.radio_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are tried in constructor order. For example, a layout lacking both check and label stops
    // at check, so only check is reported.
    missingId: {
      id = R.id.backgroundHighlight;
      View backgroundHighlight = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHighlight == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.swatchContainer;
      LinearLayout swatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (swatchContainer == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new RadioImageBinding((ConstraintLayout) rootView, backgroundHighlight, button, check, image, label, swatchContainer);
    }
    // Reached only through a break, with id naming the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
