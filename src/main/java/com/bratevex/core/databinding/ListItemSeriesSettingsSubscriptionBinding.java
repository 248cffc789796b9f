/*
 * Wraps one inflated list_item_series_settings_subscription layout and exposes its seven named
 * child views as final fields, so callers can reach them without their own lookups. An instance
 * comes either from inflate, which builds the view tree and hands it to bind, or from bind alone
 * when the caller already holds the root view. bind looks up each child in a fixed order and stops
 * at the first one that is absent, so a returned binding never holds a null field. The root has to
 * be a ConstraintLayout because bind casts it to that type.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSeriesSettingsSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activeButton;

  @NonNull
  public final MaterialButton additionalSubscriptionButton;

  @NonNull
  public final ImageView downCaret;

  @NonNull
  public final MaterialButton inactiveButton;

  @NonNull
  public final ConstraintLayout statusButtonsLayout;

  @NonNull
  public final MaterialButton subscriptionButton;

  @NonNull
  public final ConstraintLayout subscriptionButtonsLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ListItemSeriesSettingsSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activeButton, @NonNull MaterialButton additionalSubscriptionButton,
      @NonNull ImageView downCaret, @NonNull MaterialButton inactiveButton,
      @NonNull ConstraintLayout statusButtonsLayout, @NonNull MaterialButton subscriptionButton,
      @NonNull ConstraintLayout subscriptionButtonsLayout) {
    this.rootView = rootView;
    this.activeButton = activeButton;
    this.additionalSubscriptionButton = additionalSubscriptionButton;
    this.downCaret = downCaret;
    this.inactiveButton = inactiveButton;
    this.statusButtonsLayout = statusButtonsLayout;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionButtonsLayout = subscriptionButtonsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching; any attach happens on the next line instead.
    View root = inflater.inflate(R.layout.list_item_series_settings_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSettingsSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    // A break out of this block skips the constructor and falls through to the error below, with
    // id still holding the failed lookup; for example, if activeButton is found but
    // additionalSubscriptionButton is not, id is R.id.additionalSubscriptionButton.
    missingId: {
      id = R.id.activeButton;
      MaterialButton activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.additionalSubscriptionButton;
      MaterialButton additionalSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.downCaret;
      ImageView downCaret = ViewBindings.findChildViewById(rootView, id);
      if (downCaret == null) {
        break missingId;
      }

      id = R.id.inactiveButton;
      MaterialButton inactiveButton = ViewBindings.findChildViewById(rootView, id);
      if (inactiveButton == null) {
        break missingId;
      }

      id = R.id.statusButtonsLayout;
      ConstraintLayout statusButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      MaterialButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscriptionButtonsLayout;
      ConstraintLayout subscriptionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemSeriesSettingsSubscriptionBinding((ConstraintLayout) rootView, activeButton,
          additionalSubscriptionButton, downCaret, inactiveButton, statusButtonsLayout,
          subscriptionButton, subscriptionButtonsLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // downCaret is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
