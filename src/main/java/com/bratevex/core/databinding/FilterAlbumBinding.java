/*
 * Binds the filter_album layout, keeping its ConstraintLayout root, a RecyclerView and a title
 * text view as fields. Callers inflate through one of the inflate overloads or hand an existing
 * tree to bind. Either way, bind looks up recyclerView and then title and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the filter_album layout; every field is required and non-null after bind.
 */
public final class FilterAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only bind creates instances, so neither child argument is null.
   */
  private FilterAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind below always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.filter_album, parent, false);
    // Requires a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterAlbumBinding((ConstraintLayout) rootView, recyclerView, title);
    }
    // If both views are missing, only recyclerView is reported, since the search stops at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
