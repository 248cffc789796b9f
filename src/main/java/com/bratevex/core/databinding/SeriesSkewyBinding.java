/*
 * Wraps an inflated series_skewy hierarchy rooted at a ConstraintLayout and exposes four
 * BookSkewyView children, book1 to book4. Inflation always ends in bind, which looks up the four
 * ids in numeric order. It then either builds the binding or throws with the first id that has no
 * view. It holds the same fields as SeriesSkewyRowBinding but is tied to the series_skewy layout.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.BookSkewyView;

/**
 * Typed handles to the series_skewy layout; every field is required and non-null after bind.
 */
public final class SeriesSkewyBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSkewyView book1;

  @NonNull
  public final BookSkewyView book2;

  @NonNull
  public final BookSkewyView book3;

  @NonNull
  public final BookSkewyView book4;

  private SeriesSkewyBinding(@NonNull ConstraintLayout rootView, @NonNull BookSkewyView book1, @NonNull BookSkewyView book2, @NonNull BookSkewyView book3, @NonNull BookSkewyView book4) {
    this.rootView = rootView;
    this.book1 = book1;
    this.book2 = book2;
    this.book3 = book3;
    this.book4 = book4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesSkewyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesSkewyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the series_skewy root. A non-null parent still
    // supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.series_skewy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesSkewyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, if book1 exists but book3 does not, the block exits after the book3 lookup
      // with id equal to R.id.book3, and book4 is never looked up.
      id = R.id.book1;
      BookSkewyView book1 = ViewBindings.findChildViewById(rootView, id);
      if (book1 == null) {
        break missingId;
      }

      id = R.id.book2;
      BookSkewyView book2 = ViewBindings.findChildViewById(rootView, id);
      if (book2 == null) {
        break missingId;
      }

      id = R.id.book3;
      BookSkewyView book3 = ViewBindings.findChildViewById(rootView, id);
      if (book3 == null) {
        break missingId;
      }

      id = R.id.book4;
      BookSkewyView book4 = ViewBindings.findChildViewById(rootView, id);
      if (book4 == null) {
        break missingId;
      }

      return new SeriesSkewyBinding((ConstraintLayout) rootView, book1, book2, book3, book4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
