/*
 * Binds the subscription header row, whose six TextViews show a book, its price, an ongoing label,
 * price and frequency, and a total title, all under a ConstraintLayout root. The inflate overloads
 * inflate R.layout.list_item_subscription_header and route the result to bind. bind looks up the
 * six views in a fixed order and builds the instance only when every one of them is present.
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

/**
 * Typed handles to the list_item_subscription_header layout; every field is required and non-null after bind.
 */
public final class ListItemSubscriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView ongoingFrequency;

  @NonNull
  public final TextView ongoingLabel;

  @NonNull
  public final TextView ongoingPrice;

  @NonNull
  public final TextView totalTitle;

  /**
   * The constructor is private, so the only route in is through bind, and the seven final fields
   * are all non-null by the time they are set.
   */
  private ListItemSubscriptionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView book, @NonNull TextView bookPrice, @NonNull TextView ongoingFrequency, @NonNull TextView ongoingLabel, @NonNull TextView ongoingPrice, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.book = book;
    this.bookPrice = bookPrice;
    this.ongoingFrequency = ongoingFrequency;
    this.ongoingLabel = ongoingLabel;
    this.ongoingPrice = ongoingPrice;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row's own root rather than the
    // parent; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_subscription_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run book, bookPrice, ongoingFrequency, ongoingLabel, ongoingPrice, then totalTitle.
    // If book and bookPrice exist but ongoingFrequency does not, id stays at
    // R.id.ongoingFrequency, and only that name reaches the exception.
    missingId: {
      id = R.id.book;
      // The search covers the descendants of rootView. A child of the wrong class under this id
      // fails with ClassCastException, not with the missing-view error.
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.bookPrice;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.ongoingFrequency;
      TextView ongoingFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ongoingFrequency == null) {
        break missingId;
      }

      id = R.id.ongoingLabel;
      TextView ongoingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLabel == null) {
        break missingId;
      }

      id = R.id.ongoingPrice;
      TextView ongoingPrice = ViewBindings.findChildViewById(rootView, id);
      if (ongoingPrice == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ListItemSubscriptionHeaderBinding((ConstraintLayout) rootView, book, bookPrice, ongoingFrequency, ongoingLabel, ongoingPrice, totalTitle);
    }
    // The id left by the break is turned into its resource name so the failure message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
