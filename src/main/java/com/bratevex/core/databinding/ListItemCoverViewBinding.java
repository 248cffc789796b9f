/*
 * Binds the cover row layout, holding a CoverView, an ImageView and two MaterialButtons under a
 * ConstraintLayout root. Every instance goes through bind, called directly or via inflate. bind
 * checks the four views in order and stops at the first absent one. Three fields share their names
 * with their ids, but selectButton is found under R.id.select_button, so the layout uses that id
 * for the view.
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
import com.bratevex.core.view.CoverView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_cover_view layout; every field is required and non-null after bind.
 */
public final class ListItemCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CoverView, so the view under R.id.coverView must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CoverView coverView;

  @NonNull
  public final ImageView editCover;

  @NonNull
  public final MaterialButton previewButton;

  /**
   * Bound from R.id.select_button, not from an id named after this field.
   */
  @NonNull
  public final MaterialButton selectButton;

  private ListItemCoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull CoverView coverView, @NonNull ImageView editCover, @NonNull MaterialButton previewButton, @NonNull MaterialButton selectButton) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.editCover = editCover;
    this.previewButton = previewButton;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cover_view, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the view already has its parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoverViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.coverView;
      CoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.editCover;
      ImageView editCover = ViewBindings.findChildViewById(rootView, id);
      if (editCover == null) {
        break missingId;
      }

      id = R.id.previewButton;
      MaterialButton previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      // This is the only id here whose name differs from its field; a missing view is reported as
      // select_button.
      id = R.id.select_button;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ListItemCoverViewBinding((ConstraintLayout) rootView, coverView, editCover, previewButton, selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
