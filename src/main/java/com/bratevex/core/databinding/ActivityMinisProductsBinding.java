/*
 * Gives typed access to the fifteen required views of activity_minis_products: an action button,
 * annual and monthly groups each with a layout and two labels, a selection layout and view, a
 * start-month spinner with its layout and label, a title, a subtitle and a toolbar. bind checks
 * them in the order the fields are declared and throws on the first missing id. A layout change
 * that drops or retypes any of these views therefore fails at bind time rather than later. Several
 * fields are ConstraintLayout containers nested inside the root, separate from rootView itself.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_minis_products layout; every field is required and non-null after bind.
 */
public final class ActivityMinisProductsBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, distinct from annualLayout, monthlyLayout, selectionLayout and
   * startMonthSpinnerLayout, which are found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView annualLabel;

  @NonNull
  public final ConstraintLayout annualLayout;

  @NonNull
  public final TextView annualPriceLabel;

  @NonNull
  public final TextView monthlyLabel;

  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final TextView monthlyPriceLabel;

  @NonNull
  public final ConstraintLayout selectionLayout;

  /**
   * Declared only as View, so any view class under R.id.selectionView passes the lookup.
   */
  @NonNull
  public final View selectionView;

  @NonNull
  public final TextView startMonthLabel;

  /**
   * The platform android.widget.Spinner; bind only finds it and sets no adapter or listener.
   */
  @NonNull
  public final Spinner startMonthSpinner;

  @NonNull
  public final ConstraintLayout startMonthSpinnerLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the order bind found them; swapping two of the same type would still
   * compile but point fields at the wrong views.
   */
  private ActivityMinisProductsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull TextView annualLabel, @NonNull ConstraintLayout annualLayout, @NonNull TextView annualPriceLabel, @NonNull TextView monthlyLabel, @NonNull ConstraintLayout monthlyLayout, @NonNull TextView monthlyPriceLabel, @NonNull ConstraintLayout selectionLayout, @NonNull View selectionView, @NonNull TextView startMonthLabel, @NonNull Spinner startMonthSpinner, @NonNull ConstraintLayout startMonthSpinnerLayout, @NonNull TextView subtitleLabel, @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.annualLabel = annualLabel;
    this.annualLayout = annualLayout;
    this.annualPriceLabel = annualPriceLabel;
    this.monthlyLabel = monthlyLabel;
    this.monthlyLayout = monthlyLayout;
    this.monthlyPriceLabel = monthlyPriceLabel;
    this.selectionLayout = selectionLayout;
    this.selectionView = selectionView;
    this.startMonthLabel = startMonthLabel;
    this.startMonthSpinner = startMonthSpinner;
    this.startMonthSpinnerLayout = startMonthSpinnerLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinisProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This never attaches during inflation; attachment, when asked for, is a separate addView on a
   * parent that must be non-null.
   */
  @NonNull
  public static ActivityMinisProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_minis_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinisProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Fifteen lookups run in sequence, and each failing one breaks out with id already pointing at
    // it.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.annualLabel;
      TextView annualLabel = ViewBindings.findChildViewById(rootView, id);
      if (annualLabel == null) {
        break missingId;
      }

      id = R.id.annualLayout;
      // Nested containers are matched by id within rootView's subtree, so annualLayout and the
      // other inner layouts must sit below the root.
      ConstraintLayout annualLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualLayout == null) {
        break missingId;
      }

      id = R.id.annualPriceLabel;
      TextView annualPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (annualPriceLabel == null) {
        break missingId;
      }

      id = R.id.monthlyLabel;
      TextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      ConstraintLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthlyPriceLabel;
      TextView monthlyPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceLabel == null) {
        break missingId;
      }

      id = R.id.selectionLayout;
      ConstraintLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.selectionView;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.startMonthLabel;
      TextView startMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (startMonthLabel == null) {
        break missingId;
      }

      id = R.id.startMonthSpinner;
      // A view under this id that is not a Spinner causes a ClassCastException here instead of the
      // missing-view exception below.
      Spinner startMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startMonthSpinner == null) {
        break missingId;
      }

      id = R.id.startMonthSpinnerLayout;
      ConstraintLayout startMonthSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startMonthSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only after all fifteen lookups pass is the root cast and the binding built.
      return new ActivityMinisProductsBinding((ConstraintLayout) rootView, actionButton, annualLabel, annualLayout, annualPriceLabel, monthlyLabel, monthlyLayout, monthlyPriceLabel, selectionLayout, selectionView, startMonthLabel, startMonthSpinner, startMonthSpinnerLayout, subtitleLabel, titleLabel, toolbar);
    }
    // Turns the int id back into its resource name, so the message shows the layout id, for
    // example one ending in id/startMonthSpinner, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
