/*
 * Binds a view already inflated from the horizontal scroll list item layout, exposing its
 * ConstraintLayout root and the RecyclerView inside it. Only bind is provided, so the caller
 * inflates the layout and passes the root in.
 */
package com.bratevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemHomeHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  private ListItemHomeHorizontalScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView summaryRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.summaryRecyclerView = summaryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHorizontalScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // container is the root itself, cast rather than searched, so the recycler view is the only
      // lookup that can fail; container and getRoot return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      return new ListItemHomeHorizontalScrollBinding((ConstraintLayout) rootView, container,
          summaryRecyclerView);
    }
    // Reached only through the break above, when id still holds R.id.summaryRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
