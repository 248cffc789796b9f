/*
 * Wraps an inflated list_item_series_sources_source layout and exposes info, syncButton, type and
 * the typeAndInfo LinearLayout as final fields. inflate creates the tree and passes it to bind,
 * which looks the four children up in a fixed order and builds the binding only if all are found.
 * The first absent child ends in a NullPointerException naming it.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSeriesSourcesSourceBinding implements ViewBinding {
  /**
   * Root ConstraintLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeAndInfo;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private ListItemSeriesSourcesSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView info, @NonNull MaterialButton syncButton, @NonNull TextView type,
      @NonNull LinearLayout typeAndInfo) {
    this.rootView = rootView;
    this.info = info;
    this.syncButton = syncButton;
    this.type = type;
    this.typeAndInfo = typeAndInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesSourcesSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_series_sources_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesSourcesSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    // id always holds the last attempted lookup; if info and syncButton are found but type is not,
    // the message names R.id.type and typeAndInfo is never looked up.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.syncButton;
      MaterialButton syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeAndInfo;
      LinearLayout typeAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeAndInfo == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ListItemSeriesSourcesSourceBinding((ConstraintLayout) rootView, info, syncButton,
          type, typeAndInfo);
    }
    // Resolves the failed id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
