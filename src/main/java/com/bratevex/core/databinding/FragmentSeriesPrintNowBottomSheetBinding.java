/*
 * Binds the views of a bottom sheet that summarises a print order, with labelled rows for
 * subscription, ships-to, subtotal, shipping, tax, promo and total, plus a loading layout and two
 * buttons. inflate builds the layout and hands its root to bind. bind checks every required id in
 * a fixed order and either builds the binding or throws on the first absent view. The resulting
 * object only holds references; filling in the texts and wiring the buttons happens in the caller.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSeriesPrintNowBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final ConstraintLayout loading;

  public final TextView orderTotalLabel;

  public final TextView promo;

  public final ImageView promoIcon;

  public final TextView promoLabel;

  public final MaterialButton rewardsButton;

  public final TextView shipping;

  public final TextView shippingLabel;

  public final TextView shipsTo;

  public final TextView shipsToLabel;

  public final TextView subTotalLabel;

  public final TextView subscriptionName;

  public final TextView subscriptionNameLabel;

  public final TextView subtotal;

  public final TextView tax;

  public final TextView taxLabel;

  public final TextView title;

  public final TextView total;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSeriesPrintNowBottomSheetBinding(ConstraintLayout rootView,
      MaterialButton confirmButton, ConstraintLayout details, ConstraintLayout loading,
      TextView orderTotalLabel, TextView promo, ImageView promoIcon, TextView promoLabel,
      MaterialButton rewardsButton, TextView shipping, TextView shippingLabel, TextView shipsTo,
      Barrier shipsToBarrier, TextView shipsToLabel, TextView subTotalLabel,
      TextView subscriptionName, TextView subscriptionNameLabel, TextView subtotal, TextView tax,
      TextView taxLabel, TextView title, TextView total) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.orderTotalLabel = orderTotalLabel;
    this.promo = promo;
    this.promoIcon = promoIcon;
    this.promoLabel = promoLabel;
    this.rewardsButton = rewardsButton;
    this.shipping = shipping;
    this.shippingLabel = shippingLabel;
    this.shipsTo = shipsTo;
    this.shipsToLabel = shipsToLabel;
    this.subTotalLabel = subTotalLabel;
    this.subscriptionName = subscriptionName;
    this.subscriptionNameLabel = subscriptionNameLabel;
    this.subtotal = subtotal;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.title = title;
    this.total = total;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * calls without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when no root view exists yet. It inflates fragment_series_print_now_bottom_sheet and
   * then binds it, so the binding rules and exceptions of bind apply to the new view.
   */
  public static FragmentSeriesPrintNowBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The return value is then the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_series_print_now_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException. With false, parent may be null, and the root keeps whatever params its
    // XML gives it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing id still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. Lookups run beneath rootView, and the ConstraintLayout cast
   * in the return fails with ClassCastException for any other root type.
   */
  public static FragmentSeriesPrintNowBottomSheetBinding bind(View rootView) {
    int id;
    // Any null lookup jumps out of this block with id set to the id that failed. The first absent
    // view in this order is the one reported: if promo and tax are both missing, the message names
    // promo.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.orderTotalLabel;
      TextView orderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLabel == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoIcon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promoLabel;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.rewardsButton;
      MaterialButton rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shipsTo;
      TextView shipsTo = ViewBindings.findChildViewById(rootView, id);
      if (shipsTo == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view, and findChildViewById finds it by id like any
      // other child.
      id = R.id.shipsToBarrier;
      Barrier shipsToBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shipsToBarrier == null) {
        break missingId;
      }

      id = R.id.shipsToLabel;
      TextView shipsToLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipsToLabel == null) {
        break missingId;
      }

      id = R.id.subTotalLabel;
      TextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscriptionNameLabel;
      TextView subscriptionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameLabel == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.taxLabel;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned a view.
      return new FragmentSeriesPrintNowBottomSheetBinding((ConstraintLayout) rootView,
          confirmButton, details, loading, orderTotalLabel, promo, promoIcon, promoLabel,
          rewardsButton, shipping, shippingLabel, shipsTo, shipsToBarrier, shipsToLabel,
          subTotalLabel, subscriptionName, subscriptionNameLabel, subtotal, tax, taxLabel, title,
          total);
    }
    // Resource names read as package:type/entry, so a missing total gives "Missing required view
    // with ID: com.bratevex:id/total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
