/*
 * Wraps an inflated list_item_series_sources_add_hashtag layout whose only bound child is the
 * addHashtag text view, created through inflate or bind and failing with a named
 * NullPointerException if that child is absent.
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

public final class ListItemSeriesSourcesAddHashtagBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addHashtag;

  private ListItemSeriesSourcesAddHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHashtag) {
    this.rootView = rootView;
    this.addHashtag = addHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSourcesAddHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_series_sources_add_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSourcesAddHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.addHashtag;
      TextView addHashtag = ViewBindings.findChildViewById(rootView, id);
      if (addHashtag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListItemSeriesSourcesAddHashtagBinding((ConstraintLayout) rootView, addHashtag);
    }
    // Converts the id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
