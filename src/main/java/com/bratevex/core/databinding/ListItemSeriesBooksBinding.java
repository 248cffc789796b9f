/*
 * Binds the list_item_series_books layout: four BookSkewyView covers, a Material button, an image
 * view and a text view under a ConstraintLayout root. Either inflate overload inflates the layout
 * and passes it to bind. bind finds each child by id in order and returns a binding only if all
 * seven are present. A missing id ends the search at that id and is reported as a
 * NullPointerException with its resource name.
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
 * Typed handles to the list_item_series_books layout; every field is required and non-null after bind.
 */
public final class ListItemSeriesBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four covers are separate fields rather than a collection, so code that iterates over them
   * must gather bookCover1 through bookCover4 itself.
   */
  @NonNull
  public final BookSkewyView bookCover1;

  @NonNull
  public final BookSkewyView bookCover2;

  @NonNull
  public final BookSkewyView bookCover3;

  @NonNull
  public final BookSkewyView bookCover4;

  @NonNull
  public final MaterialButton booksButton;

  @NonNull
  public final ImageView timeline;

  @NonNull
  public final TextView title;

  private ListItemSeriesBooksBinding(@NonNull ConstraintLayout rootView, @NonNull BookSkewyView bookCover1, @NonNull BookSkewyView bookCover2, @NonNull BookSkewyView bookCover3, @NonNull BookSkewyView bookCover4, @NonNull MaterialButton booksButton, @NonNull ImageView timeline, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookCover1 = bookCover1;
    this.bookCover2 = bookCover2;
    this.bookCover3 = bookCover3;
    this.bookCover4 = bookCover4;
    this.booksButton = booksButton;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeriesBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_series_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Seven lookups share one id variable. If bookCover3 and booksButton are both absent, the
    // break after bookCover3 leaves id at R.id.bookCover3, and the later ids are never checked.
    missingId: {
      id = R.id.bookCover1;
      BookSkewyView bookCover1 = ViewBindings.findChildViewById(rootView, id);
      if (bookCover1 == null) {
        break missingId;
      }

      id = R.id.bookCover2;
      BookSkewyView bookCover2 = ViewBindings.findChildViewById(rootView, id);
      if (bookCover2 == null) {
        break missingId;
      }

      id = R.id.bookCover3;
      BookSkewyView bookCover3 = ViewBindings.findChildViewById(rootView, id);
      if (bookCover3 == null) {
        break missingId;
      }

      id = R.id.bookCover4;
      BookSkewyView bookCover4 = ViewBindings.findChildViewById(rootView, id);
      if (bookCover4 == null) {
        break missingId;
      }

      id = R.id.booksButton;
      MaterialButton booksButton = ViewBindings.findChildViewById(rootView, id);
      if (booksButton == null) {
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

      // Every lookup has succeeded by this point. The cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new ListItemSeriesBooksBinding((ConstraintLayout) rootView, bookCover1, bookCover2, bookCover3, bookCover4, booksButton, timeline, title);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
