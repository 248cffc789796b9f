/*
 * Binds a view tree whose ConstraintLayout top view holds a single CardSkewyView with id
 * cardSkewy; only bind is offered, so the caller supplies an already-inflated view.
 */
package com.bratevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CardSkewyView;

public final class ListItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardSkewyView cardSkewy;

  private ListItemCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSkewyView cardSkewy) {
    this.rootView = rootView;
    this.cardSkewy = cardSkewy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming cardSkewy if it is absent below rootView, and
   * ClassCastException if cardSkewy is found but the top view is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.cardSkewy;
      CardSkewyView cardSkewy = ViewBindings.findChildViewById(rootView, id);
      if (cardSkewy == null) {
        break missingId;
      }

      return new ListItemCardLayoutBinding((ConstraintLayout) rootView, cardSkewy);
    }
    // Reached only when the cardSkewy lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
