/*
 * Binds the price rows of the list_item_order_price layout: paired value and label TextViews for
 * adjustments, credit, promo, rdf, shipping, subtotal, tax and total, plus the layout helpers that
 * line them up. inflate builds the layout under an optional parent and hands the new view to bind.
 * bind resolves twenty-one child ids in sequence and returns a binding only when none is missing.
 * Callers then write amounts and labels through the public final fields, and getRoot returns the
 * root ConstraintLayout that contains them all.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemOrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustments;

  @NonNull
  public final TextView adjustmentsLabel;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView creditLabel;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line. Views constrained to it share
   * one alignment edge, for example between the label column and the value column.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A Barrier moves with the views it references. Unlike the fixed guideline, its position shifts
   * when those views change size.
   */
  @NonNull
  public final Barrier guidelineBarrier;

  @NonNull
  public final TextView promo;

  /**
   * A plain View with no further type; bind accepts any view class under this id.
   */
  @NonNull
  public final View promoBackground;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final TextView promoLabel;

  @NonNull
  public final TextView rdf;

  /**
   * Typed as ImageView, unlike rdf and rdfLabel beside it, so a layout that gives this id to
   * another view type would not match this field.
   */
  @NonNull
  public final ImageView rdfInfo;

  @NonNull
  public final TextView rdfLabel;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  /**
   * Private and reached only from bind, which checks every argument for null first. The argument
   * order must match the order of the fields it fills.
   */
  private ListItemOrderPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustments, @NonNull TextView adjustmentsLabel, @NonNull TextView credit,
      @NonNull TextView creditLabel, @NonNull Guideline guideline,
      @NonNull Barrier guidelineBarrier, @NonNull TextView promo, @NonNull View promoBackground,
      @NonNull ImageView promoIcon, @NonNull TextView promoLabel, @NonNull TextView rdf,
      @NonNull ImageView rdfInfo, @NonNull TextView rdfLabel, @NonNull TextView shipping,
      @NonNull TextView shippingLabel, @NonNull TextView subtotal, @NonNull TextView subtotalLabel,
      @NonNull TextView tax, @NonNull TextView taxLabel, @NonNull TextView total,
      @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.adjustments = adjustments;
    this.adjustmentsLabel = adjustmentsLabel;
    this.credit = credit;
    this.creditLabel = creditLabel;
    this.guideline = guideline;
    this.guidelineBarrier = guidelineBarrier;
    this.promo = promo;
    this.promoBackground = promoBackground;
    this.promoIcon = promoIcon;
    this.promoLabel = promoLabel;
    this.rdf = rdf;
    this.rdfInfo = rdfInfo;
    this.rdfLabel = rdfLabel;
    this.shipping = shipping;
    this.shippingLabel = shippingLabel;
    this.subtotal = subtotal;
    this.subtotalLabel = subtotalLabel;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the parent only supplies layout params
    // here; the view is added to it below when requested.
    View root = inflater.inflate(R.layout.list_item_order_price, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so inflated and externally supplied views pass the same id checks.
    return bind(root);
  }

  @NonNull
  public static ListItemOrderPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run top to bottom, and the local id always holds the id currently being resolved. A
    // break leaves the id of the first missing view for the message below.
    missingId: {
      id = R.id.adjustments;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so an id placed
      // on the root view itself would not be found.
      TextView adjustments = ViewBindings.findChildViewById(rootView, id);
      if (adjustments == null) {
        break missingId;
      }

      id = R.id.adjustmentsLabel;
      TextView adjustmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsLabel == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.creditLabel;
      TextView creditLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBarrier;
      Barrier guidelineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBarrier == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoBackground;
      View promoBackground = ViewBindings.findChildViewById(rootView, id);
      if (promoBackground == null) {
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

      id = R.id.rdf;
      TextView rdf = ViewBindings.findChildViewById(rootView, id);
      if (rdf == null) {
        break missingId;
      }

      id = R.id.rdfInfo;
      ImageView rdfInfo = ViewBindings.findChildViewById(rootView, id);
      if (rdfInfo == null) {
        break missingId;
      }

      id = R.id.rdfLabel;
      TextView rdfLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdfLabel == null) {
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

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalLabel;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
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

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // even though all twenty-one children were found.
      return new ListItemOrderPriceBinding((ConstraintLayout) rootView, adjustments,
          adjustmentsLabel, credit, creditLabel, guideline, guidelineBarrier, promo, promoBackground,
          promoIcon, promoLabel, rdf, rdfInfo, rdfLabel, shipping, shippingLabel, subtotal,
          subtotalLabel, tax, taxLabel, total, totalLabel);
    }
    // Runs only after a break. For a missing total view the resource name ends in ":id/total", and
    // the exception message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
