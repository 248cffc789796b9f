/*
 * Gives typed access to the list_item_series_book layout: three image views, three Material
 * buttons, a BookSkewyView cover, two text views and the root, also exposed a second time as
 * rootLayout. inflate builds the view tree and hands it to bind. bind looks up each child by id in
 * a fixed order and constructs the binding only when all nine lookups succeed. The first absent id
 * stops the search and becomes a NullPointerException carrying that id's resource name, so a
 * layout edit that drops or renames an id fails at bind time rather than at first use.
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
import com.bratevex.core.view.BookSkewyView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_series_book layout; every field is required and non-null after bind.
 */
public final class ListItemSeriesBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhotos;

  @NonNull
  public final MaterialButton addPhotosButton;

  @NonNull
  public final MaterialButton additionalCopyButton;

  @NonNull
  public final BookSkewyView bookCover;

  @NonNull
  public final ImageView lockImage;

  /**
   * This is the same object as rootView, exposed under the layout's own name for its root. It is
   * never looked up by id, so it cannot cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView timeline;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton trackButton;

  private ListItemSeriesBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPhotos, @NonNull MaterialButton addPhotosButton, @NonNull MaterialButton additionalCopyButton, @NonNull BookSkewyView bookCover, @NonNull ImageView lockImage, @NonNull ConstraintLayout rootLayout, @NonNull TextView status, @NonNull ImageView timeline, @NonNull TextView title, @NonNull MaterialButton trackButton) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.addPhotosButton = addPhotosButton;
    this.additionalCopyButton = additionalCopyButton;
    this.bookCover = bookCover;
    this.lockImage = lockImage;
    this.rootLayout = rootLayout;
    this.status = status;
    this.timeline = timeline;
    this.title = title;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeriesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below attaches the tree, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.list_item_series_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The id variable is overwritten before each lookup. If both lockImage and title are absent,
    // the break after lockImage leaves id at R.id.lockImage, so the message names lockImage and
    // title is never tried.
    missingId: {
      id = R.id.addPhotos;
      ImageView addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      // The field addPhotosButton maps to the layout id add_photos_button, so searching the layout
      // for the field name will not find this view.
      id = R.id.add_photos_button;
      MaterialButton addPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosButton == null) {
        break missingId;
      }

      id = R.id.additionalCopyButton;
      MaterialButton additionalCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalCopyButton == null) {
        break missingId;
      }

      id = R.id.bookCover;
      BookSkewyView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after the first five lookups
      // and before the rest.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeline;
      ImageView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackButton;
      MaterialButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and rootLayout return the
      // same instance.
      return new ListItemSeriesBookBinding((ConstraintLayout) rootView, addPhotos, addPhotosButton, additionalCopyButton, bookCover, lockImage, rootLayout, status, timeline, title, trackButton);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
