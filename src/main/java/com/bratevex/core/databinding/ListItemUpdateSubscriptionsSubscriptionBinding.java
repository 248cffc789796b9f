/*
 * Binds one subscription row in the update-subscriptions list, giving typed access to a cover
 * image, a name, current and currentLabel texts, and a selection image. The inflate overloads
 * inflate R.layout.list_item_update_subscriptions_subscription and hand the view to bind. bind
 * resolves the five children in order and builds the binding only when every one of them is found.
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

/**
 * Typed handles to the list_item_update_subscriptions_subscription layout; every field is required and non-null after bind.
 */
public final class ListItemUpdateSubscriptionsSubscriptionBinding implements ViewBinding {
  /**
   * The root that was given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectionImage;

  /**
   * The constructor is private, so all six fields have passed bind's null checks before they are
   * set.
   */
  private ListItemUpdateSubscriptionsSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull TextView current, @NonNull TextView currentLabel, @NonNull TextView name, @NonNull ImageView selectionImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.current = current;
    this.currentLabel = currentLabel;
    this.name = name;
    this.selectionImage = selectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpdateSubscriptionsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpdateSubscriptionsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, because attachToRoot is false; the view is attached
    // by hand when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_update_subscriptions_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpdateSubscriptionsSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order is coverImage, current, currentLabel, name, selectionImage. With the first three
    // present and name absent, the fourth break leaves id at R.id.name, so selectionImage is never
    // checked and name alone is reported.
    missingId: {
      id = R.id.coverImage;
      // The lookup result is cast to ImageView. A differently typed view under coverImage throws
      // ClassCastException rather than taking the break.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ListItemUpdateSubscriptionsSubscriptionBinding((ConstraintLayout) rootView, coverImage, current, currentLabel, name, selectionImage);
    }
    // getResourceName turns the id from the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
