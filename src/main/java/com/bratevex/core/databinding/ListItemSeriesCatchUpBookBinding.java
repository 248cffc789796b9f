/*
 * Binds the list_item_series_catch_up_book layout, exposing a BookSkewyView cover, a month text
 * view and an image view under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the three children by id in field order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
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

/**
 * Typed handles to the list_item_series_catch_up_book layout; every field is required and non-null after bind.
 */
public final class ListItemSeriesCatchUpBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSkewyView bookCover;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final ImageView timeline;

  private ListItemSeriesCatchUpBookBinding(@NonNull ConstraintLayout rootView, @NonNull BookSkewyView bookCover, @NonNull TextView monthLabel, @NonNull ImageView timeline) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.monthLabel = monthLabel;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesCatchUpBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeriesCatchUpBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches here. The addView below
    // attaches, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_series_catch_up_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesCatchUpBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order only affects the error: if monthLabel and timeline are both absent, the
    // exception names monthLabel.
    missingId: {
      id = R.id.bookCover;
      BookSkewyView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.timeline;
      ImageView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // All three children were found. The root must be a ConstraintLayout for this cast.
      return new ListItemSeriesCatchUpBookBinding((ConstraintLayout) rootView, bookCover, monthLabel, timeline);
    }
    // Reached only by break. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
