/*
 * Binds a header row layout with subtitle and title text views under a ConstraintLayout root.
 * inflate creates the views and hands the root to bind. bind finds subtitle, then title, by id
 * before building the binding through the private constructor. If either is absent, bind throws a
 * NullPointerException naming the first missing id, so no binding is ever built with a null field.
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

/**
 * Typed handles to the list_item_cr_series_firstbooks_header layout; every field is required and non-null after bind.
 */
public final class ListItemCrSeriesFirstbooksHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ListItemCrSeriesFirstbooksHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not yet in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cr_series_firstbooks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.subtitle;
      // Searches the root's descendants for the id; a null result means the tree has no such
      // child.
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Example: a tree with a title but no subtitle never reaches this line; id stays
      // R.id.subtitle and that is the name reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemCrSeriesFirstbooksHeaderBinding((ConstraintLayout) rootView, subtitle, title);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
