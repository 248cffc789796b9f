/*
 * Wraps an inflated list_item_series_sources_separator layout whose root is a FrameLayout and
 * whose single bound child is held only as a plain View, failing with a named NullPointerException
 * if it is absent.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemSeriesSourcesSeparatorBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root type is FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View separator;

  private ListItemSeriesSourcesSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSourcesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_series_sources_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSourcesSeparatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a ConstraintLayout root would throw
      // ClassCastException here.
      return new ListItemSeriesSourcesSeparatorBinding((FrameLayout) rootView, separator);
    }
    // Turns the id into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
