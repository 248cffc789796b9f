/*
 * Binds a book row layout made of a text label, three MaterialButtons and a BookSkewyView under a
 * ConstraintLayout root. inflate turns the layout into views and passes the root to bind; bind can
 * also wrap an already inflated tree. bind resolves the five views in declaration order, stops at
 * the first one not found, and passes a full set to the private constructor. All fields are final,
 * so each keeps pointing at the same view for the life of the binding.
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
import com.bratevex.core.view.BookSkewyView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_cr_series_firstbooks_book layout; every field is required and non-null after bind.
 */
public final class ListItemCrSeriesFirstbooksBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final MaterialButton editBookButton;

  @NonNull
  public final MaterialButton keepAddingButton;

  @NonNull
  public final MaterialButton pickPhotosButton;

  /**
   * Typed as BookSkewyView, so the view under R.id.skewy must be of that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final BookSkewyView skewy;

  /**
   * Argument order matches both bind's lookup order and the field order.
   */
  private ListItemCrSeriesFirstbooksBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookLabel, @NonNull MaterialButton editBookButton, @NonNull MaterialButton keepAddingButton, @NonNull MaterialButton pickPhotosButton, @NonNull BookSkewyView skewy) {
    this.rootView = rootView;
    this.bookLabel = bookLabel;
    this.editBookButton = editBookButton;
    this.keepAddingButton = keepAddingButton;
    this.pickPhotosButton = pickPhotosButton;
    this.skewy = skewy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout params here. attachToRoot false
    // keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.list_item_cr_series_firstbooks_book, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bookLabel;
      TextView bookLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel == null) {
        break missingId;
      }

      // Setting id again before every lookup is what lets the shared error path name the failing
      // view.
      id = R.id.editBookButton;
      MaterialButton editBookButton = ViewBindings.findChildViewById(rootView, id);
      if (editBookButton == null) {
        break missingId;
      }

      id = R.id.keepAddingButton;
      MaterialButton keepAddingButton = ViewBindings.findChildViewById(rootView, id);
      if (keepAddingButton == null) {
        break missingId;
      }

      id = R.id.pickPhotosButton;
      MaterialButton pickPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (pickPhotosButton == null) {
        break missingId;
      }

      // Example: if the label and the three buttons exist but skewy does not, id is R.id.skewy at
      // the break and the exception names that resource.
      id = R.id.skewy;
      BookSkewyView skewy = ViewBindings.findChildViewById(rootView, id);
      if (skewy == null) {
        break missingId;
      }

      return new ListItemCrSeriesFirstbooksBookBinding((ConstraintLayout) rootView, bookLabel, editBookButton, keepAddingButton, pickPhotosButton, skewy);
    }
    // Not reached after a successful lookup, since the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
