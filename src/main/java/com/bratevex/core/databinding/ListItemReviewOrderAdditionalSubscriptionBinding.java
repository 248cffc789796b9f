/*
 * Binds a row holding two MaterialButtons. inflate creates the row from its layout resource,
 * attaches it to the parent only when asked, and passes the root to bind. bind looks up both
 * buttons beneath that root and builds the binding, or throws naming the first absent id.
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
import com.google.android.material.button.MaterialButton;

public final class ListItemReviewOrderAdditionalSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton coverButton;

  @NonNull
  public final MaterialButton startingBookButton;

  private ListItemReviewOrderAdditionalSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton coverButton, @NonNull MaterialButton startingBookButton) {
    this.rootView = rootView;
    this.coverButton = coverButton;
    this.startingBookButton = startingBookButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent lets the inflater build layout params suited to that parent even though the
   * row is not attached yet; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ListItemReviewOrderAdditionalSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. This way bind receives the row's
    // own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_review_order_additional_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks coverButton and then startingBookButton, and casts the root to ConstraintLayout.
   */
  @NonNull
  public static ListItemReviewOrderAdditionalSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverButton;
      MaterialButton coverButton = ViewBindings.findChildViewById(rootView, id);
      if (coverButton == null) {
        break missingId;
      }

      id = R.id.startingBookButton;
      MaterialButton startingBookButton = ViewBindings.findChildViewById(rootView, id);
      if (startingBookButton == null) {
        break missingId;
      }

      return new ListItemReviewOrderAdditionalSubscriptionBinding((ConstraintLayout) rootView,
          coverButton, startingBookButton);
    }
    // Reached only after a break; if coverButton is absent, startingBookButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
