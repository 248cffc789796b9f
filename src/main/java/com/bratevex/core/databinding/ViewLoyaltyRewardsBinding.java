/*
 * Binds a rewards list layout to typed references for an availability label, a points label and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and then calls bind; bind
 * also accepts a root built elsewhere. bind checks the children in declaration order and stops at
 * the first gap. The RecyclerView is returned as found, and any adapter or layout manager must be
 * set by the caller.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewLoyaltyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final TextView points;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewLoyaltyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableLabel, @NonNull TextView points,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.availableLabel = availableLabel;
    this.points = points;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent, with the parent's layout
    // parameters applied. attachToParent true then adds it through addView, which fails when the
    // parent is null.
    View root = inflater.inflate(R.layout.view_loyalty_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyRewardsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Order matters only for the message: availableLabel is checked first, then points, then
    // recyclerView. If both labels are absent, only availableLabel is reported.
    missingId: {
      id = R.id.availableLabel;
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ViewLoyaltyRewardsBinding((ConstraintLayout) rootView, availableLabel, points,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
