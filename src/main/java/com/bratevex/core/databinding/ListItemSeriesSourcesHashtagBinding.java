/*
 * Wraps an inflated list_item_series_sources_hashtag layout and exposes the hashtag text and the
 * removeHashtag image as final fields, obtained through inflate or bind, with bind throwing a
 * NullPointerException that names whichever child it cannot find first.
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

public final class ListItemSeriesSourcesHashtagBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashtag;

  @NonNull
  public final ImageView removeHashtag;

  private ListItemSeriesSourcesHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hashtag, @NonNull ImageView removeHashtag) {
    this.rootView = rootView;
    this.hashtag = hashtag;
    this.removeHashtag = removeHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSourcesHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_series_sources_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSourcesHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.removeHashtag;
      ImageView removeHashtag = ViewBindings.findChildViewById(rootView, id);
      if (removeHashtag == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the cast requires a ConstraintLayout root.
      return new ListItemSeriesSourcesHashtagBinding((ConstraintLayout) rootView, hashtag,
          removeHashtag);
    }
    // Names the missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
