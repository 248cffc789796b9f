/*
 * Gives typed access to the views of the subscription paywall layout: three step views, three
 * extra info texts, monthly and yearly selection buttons, the call-to-action button and the
 * toolbar. It uses com.bratevex.R, not the core module's R, so its ids and layout come from that
 * package. The inflate methods inflate activity_sub_paywall and pass the root to bind. bind
 * resolves eleven children by id in a fixed order, throws on the first one missing, and otherwise
 * builds the immutable binding through the private constructor.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.MutuallyExclusiveLargeButton;
import com.bratevex.view.PaywallStepView;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo1;

  @NonNull
  public final TextView additionalInfo2;

  @NonNull
  public final TextView additionalInfo3;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MutuallyExclusiveLargeButton selectionMonthly;

  @NonNull
  public final MutuallyExclusiveLargeButton selectionYearly;

  /**
   * step1, step2 and step3 are filled from step_1, step_2 and step_3 in that order by bind.
   */
  @NonNull
  public final PaywallStepView step1;

  @NonNull
  public final PaywallStepView step2;

  @NonNull
  public final PaywallStepView step3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the center Guideline along with the stored views. The three info texts, the two
   * selection buttons and the three step views each share a type, so the positional call in bind
   * compiles even if two of them trade places.
   */
  private ActivitySubPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo1, @NonNull TextView additionalInfo2,
      @NonNull TextView additionalInfo3, @NonNull Guideline center, @NonNull MaterialButton cta,
      @NonNull MutuallyExclusiveLargeButton selectionMonthly,
      @NonNull MutuallyExclusiveLargeButton selectionYearly, @NonNull PaywallStepView step1,
      @NonNull PaywallStepView step2, @NonNull PaywallStepView step3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.additionalInfo1 = additionalInfo1;
    this.additionalInfo2 = additionalInfo2;
    this.additionalInfo3 = additionalInfo3;
    this.cta = cta;
    this.selectionMonthly = selectionMonthly;
    this.selectionYearly = selectionYearly;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params, but attaching stays with
    // the addView below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id being searched. A break thus jumps to the error code
    // with that id, skipping the later lookups.
    missingId: {
      id = R.id.additional_info_1;
      TextView additionalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo1 == null) {
        break missingId;
      }

      id = R.id.additional_info_2;
      TextView additionalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo2 == null) {
        break missingId;
      }

      id = R.id.additional_info_3;
      TextView additionalInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo3 == null) {
        break missingId;
      }

      // The guideline is required too, so a layout without it makes bind fail even though no
      // public field exposes it.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.selection_monthly;
      MutuallyExclusiveLargeButton selectionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (selectionMonthly == null) {
        break missingId;
      }

      id = R.id.selection_yearly;
      MutuallyExclusiveLargeButton selectionYearly = ViewBindings.findChildViewById(rootView, id);
      if (selectionYearly == null) {
        break missingId;
      }

      id = R.id.step_1;
      PaywallStepView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      PaywallStepView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      PaywallStepView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast is unchecked and throws
      // ClassCastException for a root of another type.
      return new ActivitySubPaywallBinding((ConstraintLayout) rootView, additionalInfo1,
          additionalInfo2, additionalInfo3, center, cta, selectionMonthly, selectionYearly, step1,
          step2, step3, toolbar);
    }
    // getResourceName yields the package:id/name form, so a missing step_2, for instance, is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
