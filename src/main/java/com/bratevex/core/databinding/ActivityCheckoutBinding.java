/*
 * Binds the checkout layout to typed references for its root and twenty-six public view fields,
 * twenty-five of which are looked up as children by id. inflate builds the layout from its
 * resource, optionally attaches it to a parent, and hands the root to bind; bind can also wrap a
 * tree that already exists. bind resolves each child in field order and throws on the first one
 * missing, so a constructed binding has no null fields. The root itself is stored twice, as the
 * private rootView and as the public rootLayout, and both refer to one object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is looked up and held like any other child.
   */
  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final View currentStepView;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final View line;

  /**
   * Like stepsLayout and totalLayout, this is a ConstraintLayout found by id beneath the root,
   * distinct from rootLayout.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView oneCheckView;

  @NonNull
  public final TextView oneTextView;

  @NonNull
  public final View oneTwoDash;

  @NonNull
  public final ImageView priceWarning;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through
   * rootLayout or getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as AppCompatButton, unlike the MaterialButton fields, so the found view must be an
   * AppCompatButton or a subclass for the cast to pass.
   */
  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final TextView subTotalInfo;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final ImageView twoCheckView;

  @NonNull
  public final TextView twoTextView;

  @NonNull
  public final View twoThreeDash;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null first.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull MaterialButton actionButton,
      @NonNull View actionSeparator, @NonNull MaterialButton checkoutButton,
      @NonNull View currentStepView, @NonNull TextView discountTotal,
      @NonNull FrameLayout fragmentLayout, @NonNull View line, @NonNull ConstraintLayout loading,
      @NonNull ImageView oneCheckView, @NonNull TextView oneTextView, @NonNull View oneTwoDash,
      @NonNull ImageView priceWarning, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton signInButton, @NonNull ConstraintLayout stepsLayout,
      @NonNull TextView subTotalInfo, @NonNull TextView threeTextView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView total, @NonNull TextView totalLabel,
      @NonNull ConstraintLayout totalLayout, @NonNull ImageView twoCheckView,
      @NonNull TextView twoTextView, @NonNull View twoThreeDash) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.actionButton = actionButton;
    this.actionSeparator = actionSeparator;
    this.checkoutButton = checkoutButton;
    this.currentStepView = currentStepView;
    this.discountTotal = discountTotal;
    this.fragmentLayout = fragmentLayout;
    this.line = line;
    this.loading = loading;
    this.oneCheckView = oneCheckView;
    this.oneTextView = oneTextView;
    this.oneTwoDash = oneTwoDash;
    this.priceWarning = priceWarning;
    this.rootLayout = rootLayout;
    this.signInButton = signInButton;
    this.stepsLayout = stepsLayout;
    this.subTotalInfo = subTotalInfo;
    this.threeTextView = threeTextView;
    this.title = title;
    this.toolbar = toolbar;
    this.total = total;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
    this.twoCheckView = twoCheckView;
    this.twoTextView = twoTextView;
    this.twoThreeDash = twoThreeDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps only the layout parameters from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout parameters, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the absent view. Lookups
    // follow field order, so a layout lacking both checkoutButton and total reports
    // checkoutButton.
    missingId: {
      id = R.id.actionBarrier;
      // The found view is cast to the declared type, so a view with this id but another class
      // raises ClassCastException rather than the missing-view error.
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionSeparator;
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.currentStepView;
      View currentStepView = ViewBindings.findChildViewById(rootView, id);
      if (currentStepView == null) {
        break missingId;
      }

      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.oneCheckView;
      ImageView oneCheckView = ViewBindings.findChildViewById(rootView, id);
      if (oneCheckView == null) {
        break missingId;
      }

      id = R.id.oneTextView;
      TextView oneTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneTextView == null) {
        break missingId;
      }

      id = R.id.oneTwoDash;
      View oneTwoDash = ViewBindings.findChildViewById(rootView, id);
      if (oneTwoDash == null) {
        break missingId;
      }

      id = R.id.priceWarning;
      ImageView priceWarning = ViewBindings.findChildViewById(rootView, id);
      if (priceWarning == null) {
        break missingId;
      }

      // The root is used as rootLayout directly instead of being searched for, because
      // findChildViewById does not match the root itself. id is not changed here and no break
      // follows. The cast happens mid-sequence, so a root of another class fails here after the
      // first thirteen lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.signInButton;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.subTotalInfo;
      TextView subTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (subTotalInfo == null) {
        break missingId;
      }

      id = R.id.threeTextView;
      TextView threeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.twoCheckView;
      ImageView twoCheckView = ViewBindings.findChildViewById(rootView, id);
      if (twoCheckView == null) {
        break missingId;
      }

      id = R.id.twoTextView;
      TextView twoTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoTextView == null) {
        break missingId;
      }

      id = R.id.twoThreeDash;
      View twoThreeDash = ViewBindings.findChildViewById(rootView, id);
      if (twoThreeDash == null) {
        break missingId;
      }

      // Both the rootView and rootLayout parameters receive rootLayout, which is why the two
      // fields share one object.
      return new ActivityCheckoutBinding(rootLayout, actionBarrier, actionButton, actionSeparator,
          checkoutButton, currentStepView, discountTotal, fragmentLayout, line, loading,
          oneCheckView, oneTextView, oneTwoDash, priceWarning, rootLayout, signInButton,
          stepsLayout, subTotalInfo, threeTextView, title, toolbar, total, totalLabel, totalLayout,
          twoCheckView, twoTextView, twoThreeDash);
    }
    // getResourceName turns the id kept from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
