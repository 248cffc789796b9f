/*
 * Binds the color_swatch_card_button layout to typed fields for its button, label and two swatch
 * images, plus the root as container. inflate creates the layout from its resource and defers to
 * bind. bind checks each required child by ID in a fixed order, stops at the first one missing and
 * throws a NullPointerException with its resource name. When all are present the private
 * constructor stores them; the binding holds no other state.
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

public final class ColorSwatchCardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView buttonLabel;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Separate from swatchColor; both are required and are looked up independently.
   */
  @NonNull
  public final ImageView swatchBorder;

  @NonNull
  public final ImageView swatchColor;

  private ColorSwatchCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView buttonLabel,
      @NonNull ConstraintLayout container, @NonNull ImageView swatchBorder,
      @NonNull ImageView swatchColor) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.container = container;
    this.swatchBorder = swatchBorder;
    this.swatchColor = swatchColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSwatchCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is attached below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.color_swatch_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSwatchCardButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order button, buttonLabel, swatchBorder, swatchColor decides which ID is reported
    // if several are missing.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // The cast sits after the button and label checks, so a wrong root type throws
      // ClassCastException before the swatch views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.swatchBorder;
      ImageView swatchBorder = ViewBindings.findChildViewById(rootView, id);
      if (swatchBorder == null) {
        break missingId;
      }

      id = R.id.swatchColor;
      ImageView swatchColor = ViewBindings.findChildViewById(rootView, id);
      if (swatchColor == null) {
        break missingId;
      }

      return new ColorSwatchCardButtonBinding((ConstraintLayout) rootView, button, buttonLabel,
          container, swatchBorder, swatchColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
