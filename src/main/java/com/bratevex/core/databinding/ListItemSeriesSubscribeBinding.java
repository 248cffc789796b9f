/*
 * Wraps an inflated list_item_series_subscribe layout whose only bound child is subscribeButton,
 * created through inflate or bind and failing with a named NullPointerException if that button is
 * absent.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSeriesSubscribeBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * Private; reached only from bind once subscribeButton has been found.
   */
  private ListItemSeriesSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton subscribeButton) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_series_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemSeriesSubscribeBinding((ConstraintLayout) rootView, subscribeButton);
    }
    // Converts the id to its full resource name so the exception names the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
