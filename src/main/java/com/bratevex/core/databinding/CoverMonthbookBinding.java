/*
 * Binds the cover_monthbook layout: a book cover image, its title text and five FrameLayouts named
 * as borders. inflate builds the layout from its resource and passes the root to bind, which looks
 * up all seven children by ID under the root, in field order. The first absent child ends the
 * lookup with a NullPointerException carrying its resource name. If all are present, the root is
 * cast to ConstraintLayout and handed with them to the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class CoverMonthbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookCoverTitle;

  @NonNull
  public final FrameLayout coverBorderB;

  @NonNull
  public final FrameLayout coverBorderL;

  @NonNull
  public final FrameLayout coverBorderR;

  @NonNull
  public final FrameLayout coverBorderT;

  @NonNull
  public final FrameLayout coverBorderTitle;

  private CoverMonthbookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView bookCoverTitle, @NonNull FrameLayout coverBorderB,
      @NonNull FrameLayout coverBorderL, @NonNull FrameLayout coverBorderR,
      @NonNull FrameLayout coverBorderT, @NonNull FrameLayout coverBorderTitle) {
    // Fields are final and set once here, so the binding always points at the views found during
    // bind.
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookCoverTitle = bookCoverTitle;
    this.coverBorderB = coverBorderB;
    this.coverBorderL = coverBorderL;
    this.coverBorderR = coverBorderR;
    this.coverBorderT = coverBorderT;
    this.coverBorderTitle = coverBorderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverMonthbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent still supplies layout params, and attachment is done
    // below when requested.
    View root = inflater.inflate(R.layout.cover_monthbook, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverMonthbookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the failing ID out of the block. For
    // example, if only coverBorderR is absent, the first four lookups succeed and the break leaves
    // id as R.id.coverBorderR.
    missingId: {
      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookCoverTitle;
      TextView bookCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverTitle == null) {
        break missingId;
      }

      id = R.id.coverBorderB;
      FrameLayout coverBorderB = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderB == null) {
        break missingId;
      }

      id = R.id.coverBorderL;
      FrameLayout coverBorderL = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderL == null) {
        break missingId;
      }

      id = R.id.coverBorderR;
      FrameLayout coverBorderR = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderR == null) {
        break missingId;
      }

      id = R.id.coverBorderT;
      FrameLayout coverBorderT = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderT == null) {
        break missingId;
      }

      id = R.id.coverBorderTitle;
      FrameLayout coverBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after every
      // child was found.
      return new CoverMonthbookBinding((ConstraintLayout) rootView, bookCover, bookCoverTitle,
          coverBorderB, coverBorderL, coverBorderR, coverBorderT, coverBorderTitle);
    }
    // getResourceName turns the number into the view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
