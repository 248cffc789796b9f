/*
 * Gives typed access to a completion screen with a ConstraintLayout root: two custom cover views,
 * text fields, four guidelines and three buttons. The inflate overloads create the layout and pass
 * it to bind. bind resolves thirteen ids in a fixed order and throws a NullPointerException naming
 * the first one that has no view. Only when all thirteen are found does the private constructor
 * build the object, so every public field is non-null.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CoverMonthbook;
import com.bratevex.core.view.CoverMonthlyMini;
import com.google.android.material.button.MaterialButton;

public final class MonthBookCompletionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own cover view class. Its lookup fails with ClassCastException if the
   * layout puts another view class under this id.
   */
  @NonNull
  public final CoverMonthbook coverMonthbook;

  @NonNull
  public final CoverMonthlyMini coverMonthlyMini;

  @NonNull
  public final TextView date;

  /**
   * Guidelines are invisible layout helpers, but they are still required here: removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button makeNewBookButton;

  @NonNull
  public final TextView pages;

  @NonNull
  public final MaterialButton previewAndEditButton;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Button subscribeButton;

  private MonthBookCompletionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverMonthbook coverMonthbook, @NonNull CoverMonthlyMini coverMonthlyMini,
      @NonNull TextView date, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull TextView header,
      @NonNull Button makeNewBookButton, @NonNull TextView pages,
      @NonNull MaterialButton previewAndEditButton, @NonNull TextView subheader,
      @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.coverMonthbook = coverMonthbook;
    this.coverMonthlyMini = coverMonthlyMini;
    this.date = date;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.makeNewBookButton = makeNewBookButton;
    this.pages = pages;
    this.previewAndEditButton = previewAndEditButton;
    this.subheader = subheader;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBookCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthBookCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the new root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.month_book_completion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthBookCompletionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, so the remaining lookups are skipped
    // and only the first missing id is reported.
    missingId: {
      // Lookups run in alphabetical field order; if several views are missing, the first reported
      // is coverMonthbook and not the one nearest the top of the layout.
      id = R.id.coverMonthbook;
      CoverMonthbook coverMonthbook = ViewBindings.findChildViewById(rootView, id);
      if (coverMonthbook == null) {
        break missingId;
      }

      id = R.id.coverMonthlyMini;
      CoverMonthlyMini coverMonthlyMini = ViewBindings.findChildViewById(rootView, id);
      if (coverMonthlyMini == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.makeNewBookButton;
      Button makeNewBookButton = ViewBindings.findChildViewById(rootView, id);
      if (makeNewBookButton == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.previewAndEditButton;
      MaterialButton previewAndEditButton = ViewBindings.findChildViewById(rootView, id);
      if (previewAndEditButton == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the views are passed in the constructor's
      // parameter order.
      return new MonthBookCompletionLayoutBinding((ConstraintLayout) rootView, coverMonthbook,
          coverMonthlyMini, date, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          header, makeNewBookButton, pages, previewAndEditButton, subheader, subscribeButton);
    }
    // The id still holds the failed lookup, for example guidelineTop, and it is turned into that
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
