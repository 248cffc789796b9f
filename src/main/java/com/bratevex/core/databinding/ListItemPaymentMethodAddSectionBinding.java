/*
 * Gives typed, final references to the child views of one list-row layout, so callers avoid
 * repeated id lookups. The static bind method is the only way to build an instance. It resolves
 * thirteen child ids beneath a root view the caller has already inflated and stops at the first
 * one it cannot find. Otherwise it hands the root and all thirteen views to the private
 * constructor. Nothing here inflates the layout, so inflating and attaching the row stay with the
 * caller.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemPaymentMethodAddSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addHeader;

  @NonNull
  public final ConstraintLayout addPaymentLayout;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final MaterialButton giftCardButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView paypalBody;

  @NonNull
  public final MaterialButton paypalButton;

  @NonNull
  public final TextView paypalHeader;

  @NonNull
  public final ImageView paypalImage;

  @NonNull
  public final ConstraintLayout paypalLayout;

  @NonNull
  public final ProgressBar paypalProgress;

  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind, which has already rejected null views; the
   * constructor only stores each reference.
   */
  private ListItemPaymentMethodAddSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHeader, @NonNull ConstraintLayout addPaymentLayout,
      @NonNull ImageView chevron, @NonNull MaterialButton ctaButton,
      @NonNull MaterialButton giftCardButton, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView paypalBody, @NonNull MaterialButton paypalButton,
      @NonNull TextView paypalHeader, @NonNull ImageView paypalImage,
      @NonNull ConstraintLayout paypalLayout, @NonNull ProgressBar paypalProgress,
      @NonNull View separator) {
    this.rootView = rootView;
    this.addHeader = addHeader;
    this.addPaymentLayout = addPaymentLayout;
    this.chevron = chevron;
    this.ctaButton = ctaButton;
    this.giftCardButton = giftCardButton;
    this.headerLayout = headerLayout;
    this.paypalBody = paypalBody;
    this.paypalButton = paypalButton;
    this.paypalHeader = paypalHeader;
    this.paypalImage = paypalImage;
    this.paypalLayout = paypalLayout;
    this.paypalProgress = paypalProgress;
    this.separator = separator;
  }

  /**
   * Returns ConstraintLayout instead of plain View, so callers can use layout APIs on the row
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a ConstraintLayout whose subtree holds all thirteen ids. A view of the
   * wrong type, at the root or under an id, fails with a ClassCastException from an assignment or
   * the cast below, not with the exception thrown at the end.
   */
  @NonNull
  public static ListItemPaymentMethodAddSectionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still identifies the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and lands on the throw
    // after it; only when all lookups succeed does the method return from inside the block.
    missingId: {
      id = R.id.addHeader;
      // findChildViewById searches the children of rootView and their subtrees, so the root itself
      // never matches an id.
      TextView addHeader = ViewBindings.findChildViewById(rootView, id);
      if (addHeader == null) {
        break missingId;
      }

      id = R.id.addPaymentLayout;
      ConstraintLayout addPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLayout == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.giftCardButton;
      MaterialButton giftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paypalBody;
      TextView paypalBody = ViewBindings.findChildViewById(rootView, id);
      if (paypalBody == null) {
        break missingId;
      }

      id = R.id.paypalButton;
      MaterialButton paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.paypalHeader;
      TextView paypalHeader = ViewBindings.findChildViewById(rootView, id);
      if (paypalHeader == null) {
        break missingId;
      }

      id = R.id.paypalImage;
      ImageView paypalImage = ViewBindings.findChildViewById(rootView, id);
      if (paypalImage == null) {
        break missingId;
      }

      id = R.id.paypalLayout;
      ConstraintLayout paypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypalLayout == null) {
        break missingId;
      }

      id = R.id.paypalProgress;
      ProgressBar paypalProgress = ViewBindings.findChildViewById(rootView, id);
      if (paypalProgress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several views share a type, such
      // as the three MaterialButtons and the three child ConstraintLayouts, so a swap would still
      // compile and put the wrong view in a field.
      return new ListItemPaymentMethodAddSectionBinding((ConstraintLayout) rootView, addHeader,
          addPaymentLayout, chevron, ctaButton, giftCardButton, headerLayout, paypalBody,
          paypalButton, paypalHeader, paypalImage, paypalLayout, paypalProgress, separator);
    }
    // Converts the failing numeric id to its resource name for the message. Lookups run in the
    // listed order and stop at the first gap, so if both chevron and separator were absent, only
    // chevron would be named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, ending in :id/chevron in
    // the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
