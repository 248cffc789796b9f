/*
 * Holds typed references into the fragment_dialog_loyalty_rewards layout: two MaterialButtons, a
 * LoyaltyRewardsView and a title TextView under a ConstraintLayout root. inflate creates the views
 * and passes the root to bind. bind checks each id in order and either builds the binding or
 * throws for the first absent one. The LoyaltyRewardsView is bound like any platform view, so the
 * layout must declare a view of that type under the rewardsView id.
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
import com.bratevex.core.loyalty.view.LoyaltyRewardsView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the fragment_dialog_loyalty_rewards layout; every field is required and non-null after bind.
 */
public final class FragmentDialogLoyaltyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two separate buttons are bound, applyButton and applyButtonDisabled; both must be present in
   * the layout or bind throws.
   */
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton applyButtonDisabled;

  @NonNull
  public final LoyaltyRewardsView rewardsView;

  @NonNull
  public final TextView title;

  private FragmentDialogLoyaltyRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton applyButton, @NonNull MaterialButton applyButtonDisabled, @NonNull LoyaltyRewardsView rewardsView, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyButtonDisabled = applyButtonDisabled;
    this.rewardsView = rewardsView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_dialog_loyalty_rewards, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With applyButtonDisabled missing, the first lookup succeeds and the second breaks out with
    // id = R.id.applyButtonDisabled; rewardsView and title are never looked up.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonDisabled;
      MaterialButton applyButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonDisabled == null) {
        break missingId;
      }

      id = R.id.rewardsView;
      LoyaltyRewardsView rewardsView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException here if the supplied root is some other view type.
      return new FragmentDialogLoyaltyRewardsBinding((ConstraintLayout) rootView, applyButton, applyButtonDisabled, rewardsView, title);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
