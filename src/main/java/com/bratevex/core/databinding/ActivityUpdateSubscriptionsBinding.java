/*
 * Holds typed references to the update-subscriptions screen's views so callers need no per-view
 * lookups. Instances come only from bind, which both inflate overloads reach after inflating
 * R.layout.activity_update_subscriptions. bind finds each of five required children by id and
 * builds the object through the private constructor, or throws naming the first id it could not
 * find. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.bratevex.core.widget.BratevexToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityUpdateSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final MaterialButton noThanksButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BratevexToolbar toolbar;

  @NonNull
  public final ButtonCta updateButton;

  private ActivityUpdateSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loading, @NonNull MaterialButton noThanksButton,
      @NonNull RecyclerView recyclerView, @NonNull BratevexToolbar toolbar,
      @NonNull ButtonCta updateButton) {
    this.rootView = rootView;
    this.loading = loading;
    this.noThanksButton = noThanksButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout parameters for the inflated root, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // and addView below does the attaching; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw below, and the method returns from inside this block
    // only when all five views are found. Lookups run in field order, so with both toolbar and
    // updateButton absent the error names toolbar.
    missingId: {
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      MaterialButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BratevexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ButtonCta updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityUpdateSubscriptionsBinding((ConstraintLayout) rootView, loading,
          noThanksButton, recyclerView, toolbar, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
