/*
 * Binds a swatch card button layout, exposing a button, its label, and two image views that show
 * the swatch's border and color. inflate passes the inflated root to bind. bind finds the required
 * children in order, throws on the first missing id, and otherwise returns a binding around the
 * root ConstraintLayout.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ColorSwatchCardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final ImageView swatchBorder;

  @NonNull
  public final ImageView swatchColor;

  /**
   * rootView and container receive the same object from bind, and only rootView is stored.
   */
  private ColorSwatchCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView buttonLabel,
      @NonNull ConstraintLayout container, @NonNull ImageView swatchBorder,
      @NonNull ImageView swatchColor) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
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
    // The inflater returns the inflated root because attach is false. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.color_swatch_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSwatchCardButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order button, button_label, swatch_border, swatch_color. The first
    // null lookup breaks out, so that id is the one reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // The container id is on the root element, which findChildViewById does not search, so the
      // root is cast. A root of any other type throws ClassCastException before the swatch views
      // are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.swatch_border;
      ImageView swatchBorder = ViewBindings.findChildViewById(rootView, id);
      if (swatchBorder == null) {
        break missingId;
      }

      id = R.id.swatch_color;
      ImageView swatchColor = ViewBindings.findChildViewById(rootView, id);
      if (swatchColor == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail once the cast above has succeeded.
      return new ColorSwatchCardButtonBinding((ConstraintLayout) rootView, button, buttonLabel,
          container, swatchBorder, swatchColor);
    }
    // Reached only after a break. It turns the failed id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
