/*
 * Binds a view tree whose ConstraintLayout top view also serves as bookContainer and holds four
 * TextViews and a SmartSkewyViewB. Only bind is provided, so callers pass a view they have already
 * inflated. bind casts the top view first, then looks up bookSizeCover, bookStatus, bookTitle,
 * contributorCount and skewy in that order. It throws a NullPointerException naming the first
 * absent id.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.SmartSkewyViewB;

public final class ListItemBookFullRowBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView: the cast top view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout bookContainer;

  @NonNull
  public final TextView bookSizeCover;

  @NonNull
  public final TextView bookStatus;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView contributorCount;

  @NonNull
  public final SmartSkewyViewB skewy;

  private ListItemBookFullRowBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookContainer, @NonNull TextView bookSizeCover,
      @NonNull TextView bookStatus, @NonNull TextView bookTitle,
      @NonNull TextView contributorCount, @NonNull SmartSkewyViewB skewy) {
    this.rootView = rootView;
    this.bookContainer = bookContainer;
    this.bookSizeCover = bookSizeCover;
    this.bookStatus = bookStatus;
    this.bookTitle = bookTitle;
    this.contributorCount = contributorCount;
    this.skewy = skewy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast: a rootView that is not a ConstraintLayout throws ClassCastException at the first
   * step, before any id lookup.
   */
  @NonNull
  public static ListItemBookFullRowBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      ConstraintLayout bookContainer = (ConstraintLayout) rootView;

      id = R.id.bookSizeCover;
      TextView bookSizeCover = ViewBindings.findChildViewById(rootView, id);
      if (bookSizeCover == null) {
        break missingId;
      }

      id = R.id.bookStatus;
      TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.contributorCount;
      TextView contributorCount = ViewBindings.findChildViewById(rootView, id);
      if (contributorCount == null) {
        break missingId;
      }

      id = R.id.skewy;
      // findChildViewById searches below rootView, so skewy must be a descendant, not the top view
      // itself.
      SmartSkewyViewB skewy = ViewBindings.findChildViewById(rootView, id);
      if (skewy == null) {
        break missingId;
      }

      return new ListItemBookFullRowBBinding((ConstraintLayout) rootView, bookContainer,
          bookSizeCover, bookStatus, bookTitle, contributorCount, skewy);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
