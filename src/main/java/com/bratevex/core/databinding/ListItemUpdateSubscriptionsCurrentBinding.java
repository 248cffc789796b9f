/*
 * Binds the current-subscription row in the update-subscriptions list, holding its details and
 * name TextViews under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.list_item_update_subscriptions_current and pass it to bind, which requires both views.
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
 * Typed handles to the list_item_update_subscriptions_current layout; every field is required and non-null after bind.
 */
public final class ListItemUpdateSubscriptionsCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  /**
   * The constructor is private, so every instance has passed bind's checks on details and name.
   */
  private ListItemUpdateSubscriptionsCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details, @NonNull TextView name) {
    this.rootView = rootView;
    this.details = details;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpdateSubscriptionsCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpdateSubscriptionsCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is a separate step that runs
    // only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_update_subscriptions_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpdateSubscriptionsCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // details is checked before name. If only name is absent, the second break leaves id at
      // R.id.name, and the exception names name.
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new ListItemUpdateSubscriptionsCurrentBinding((ConstraintLayout) rootView, details, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the first missing id rather than its
    // numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
