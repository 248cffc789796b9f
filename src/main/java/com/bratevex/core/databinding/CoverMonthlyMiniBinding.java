/*
 * Gives typed access to the cover_monthly_mini layout: a cover image, its title, a left border and
 * a title border FrameLayout, and a Guideline. inflate builds the layout and calls bind, which
 * finds all five children under the root in order. It fails on the first missing one with a
 * NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class CoverMonthlyMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookCoverTitle;

  @NonNull
  public final FrameLayout coverBorderL;

  @NonNull
  public final FrameLayout coverBorderTitle;

  /**
   * A Guideline is a View, so it is found by ID like the other children and must be present too.
   */
  @NonNull
  public final Guideline guidelineStart;

  private CoverMonthlyMiniBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView bookCoverTitle, @NonNull FrameLayout coverBorderL,
      @NonNull FrameLayout coverBorderTitle, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookCoverTitle = bookCoverTitle;
    this.coverBorderL = coverBorderL;
    this.coverBorderTitle = coverBorderTitle;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverMonthlyMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.cover_monthly_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverMonthlyMiniBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so the break sends the failing one to the
    // error message.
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

      id = R.id.coverBorderL;
      FrameLayout coverBorderL = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderL == null) {
        break missingId;
      }

      id = R.id.coverBorderTitle;
      FrameLayout coverBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverBorderTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // all lookups pass.
      return new CoverMonthlyMiniBinding((ConstraintLayout) rootView, bookCover, bookCoverTitle,
          coverBorderL, coverBorderTitle, guidelineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
