/*
 * Wraps an inflated list_item_series_status layout and exposes four background buttons, an icon, a
 * spinner, a subtitle and a title as final fields. inflate builds the tree and calls bind, which
 * looks up all eight children in a fixed order. The spinner is held only as a plain View, so
 * callers can use only View methods on it without a cast. A missing child stops the lookups and
 * raises a NullPointerException that names it.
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

public final class ListItemSeriesStatusBinding implements ViewBinding {
  /**
   * Root ConstraintLayout received by bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backgroundButtonError;

  @NonNull
  public final MaterialButton backgroundButtonInfo;

  @NonNull
  public final MaterialButton backgroundButtonPositive;

  @NonNull
  public final MaterialButton backgroundButtonWarning;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View spinner;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private ListItemSeriesStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backgroundButtonError, @NonNull MaterialButton backgroundButtonInfo,
      @NonNull MaterialButton backgroundButtonPositive,
      @NonNull MaterialButton backgroundButtonWarning, @NonNull ImageView icon,
      @NonNull View spinner, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundButtonError = backgroundButtonError;
    this.backgroundButtonInfo = backgroundButtonInfo;
    this.backgroundButtonPositive = backgroundButtonPositive;
    this.backgroundButtonWarning = backgroundButtonWarning;
    this.icon = icon;
    this.spinner = spinner;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets the parent's layout params;
    // attaching is done separately on request.
    View root = inflater.inflate(R.layout.list_item_series_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    // Each break exits with id set to the lookup that failed; for example, if all four buttons and
    // icon are found but spinner is not, id is R.id.spinner and subtitle and title are never
    // searched.
    missingId: {
      id = R.id.backgroundButtonError;
      MaterialButton backgroundButtonError = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButtonError == null) {
        break missingId;
      }

      id = R.id.backgroundButtonInfo;
      MaterialButton backgroundButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButtonInfo == null) {
        break missingId;
      }

      id = R.id.backgroundButtonPositive;
      MaterialButton backgroundButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButtonPositive == null) {
        break missingId;
      }

      id = R.id.backgroundButtonWarning;
      MaterialButton backgroundButtonWarning = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButtonWarning == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views are non-null here; the root must be a ConstraintLayout for the cast.
      return new ListItemSeriesStatusBinding((ConstraintLayout) rootView, backgroundButtonError,
          backgroundButtonInfo, backgroundButtonPositive, backgroundButtonWarning, icon, spinner,
          subtitle, title);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
