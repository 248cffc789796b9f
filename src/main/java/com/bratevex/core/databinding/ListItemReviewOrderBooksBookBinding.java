/*
 * Binds a row pairing a BookSkewyView from this project's view package with a text label under a
 * ConstraintLayout root. inflate builds the row detached, optionally adds it to the parent, and
 * passes the root to bind. bind finds both children, or throws naming the first id it could not
 * find.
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

public final class ListItemReviewOrderBooksBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSkewyView bookCover;

  @NonNull
  public final TextView bookLabel;

  private ListItemReviewOrderBooksBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookSkewyView bookCover, @NonNull TextView bookLabel) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookLabel = bookLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewOrderBooksBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row root; attaching, when requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.list_item_review_order_books_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewOrderBooksBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookCover;
      // The view under this id must be a BookSkewyView or a subclass; any other class fails here
      // with a ClassCastException.
      BookSkewyView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookLabel;
      TextView bookLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel == null) {
        break missingId;
      }

      return new ListItemReviewOrderBooksBookBinding((ConstraintLayout) rootView, bookCover,
          bookLabel);
    }
    // Reached only when a lookup returned null; id then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
