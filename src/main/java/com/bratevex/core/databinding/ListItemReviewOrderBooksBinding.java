/*
 * Binds a ConstraintLayout row holding a RecyclerView along with text, separator and spacer views.
 * inflate builds the row detached, optionally attaches it, and passes its root to bind. bind
 * resolves seven ids in a fixed order and either wraps them through the private constructor or
 * throws naming the first absent one.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemReviewOrderBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView label;

  /**
   * Only found here, not configured: no adapter or layout manager is set, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ListItemReviewOrderBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView label,
      @NonNull RecyclerView recyclerView, @NonNull View separator, @NonNull View spacer,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.label = label;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.spacer = spacer;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewOrderBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is always the row itself; with attachToParent false,
    // parent may be null.
    View root = inflater.inflate(R.layout.list_item_review_order_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root and children of the declared classes; a mismatch fails with a
   * ClassCastException rather than the message below.
   */
  @NonNull
  public static ListItemReviewOrderBooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // separator and spacer are both plain Views, and label, title and total are all TextViews,
      // so swapping either kind of pair still compiles.
      return new ListItemReviewOrderBooksBinding((ConstraintLayout) rootView, detailsLayout, label,
          recyclerView, separator, spacer, title, total);
    }
    // Lookups stop at the first gap, so a layout lacking both label and total reports only label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
