/*
 * Gives typed, final references to the children of a payment-method layout that has both a card
 * section and an empty-card section. There is no inflate method, so callers pass an already
 * inflated root to bind. bind requires thirteen children in source order and casts the root to
 * ConstraintLayout only after all of them are found. The first child not found stops the lookups
 * and throws with its resource name. All fields are final and set once by the private constructor.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemPaymentMethodNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardLayout and emptyCardLayout are both required, so both sections exist in every bound
   * instance whichever one is displayed.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView ccDots;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout emptyCardLayout;

  @NonNull
  public final TextView emptyPaymentText;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView footerDetails;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton remove;

  /**
   * Typed as a plain View, so any view class with the spacer id passes the assignment.
   */
  @NonNull
  public final View spacer;

  private ListItemPaymentMethodNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView ccDots, @NonNull TextView details,
      @NonNull ConstraintLayout emptyCardLayout, @NonNull ImageView emptyPaymentImage,
      @NonNull TextView emptyPaymentText, @NonNull TextView expiration, @NonNull TextView footer,
      @NonNull TextView footerDetails, @NonNull ImageView image, @NonNull TextView name,
      @NonNull MaterialButton remove, @NonNull View spacer) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ccDots = ccDots;
    this.details = details;
    this.emptyCardLayout = emptyCardLayout;
    this.emptyPaymentText = emptyPaymentText;
    this.expiration = expiration;
    this.footer = footer;
    this.footerDetails = footerDetails;
    this.image = image;
    this.name = name;
    this.remove = remove;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodNewBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups go in source order. If card_layout is missing, the message names it even when
      // every other child is also absent.
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cc_dots;
      TextView ccDots = ViewBindings.findChildViewById(rootView, id);
      if (ccDots == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.empty_card_layout;
      ConstraintLayout emptyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardLayout == null) {
        break missingId;
      }

      // This lookup is required like the others. Without a child with this id, bind throws here.
      id = R.id.empty_payment_image;
      ImageView emptyPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentImage == null) {
        break missingId;
      }

      id = R.id.empty_payment_text;
      TextView emptyPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentText == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_details;
      TextView footerDetails = ViewBindings.findChildViewById(rootView, id);
      if (footerDetails == null) {
        break missingId;
      }

      // image and spacer use ids from another package's R class, and the other children use
      // com.bratevex.R.
      id = com.blueshift.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = com.blueshift.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, with the cast root first.
      return new ListItemPaymentMethodNewBinding((ConstraintLayout) rootView, cardLayout, ccDots,
          details, emptyCardLayout, emptyPaymentImage, emptyPaymentText, expiration, footer,
          footerDetails, image, name, remove, spacer);
    }
    // id holds the last constant assigned before the break. For example, it is footer_details when
    // footer was found but footer_details was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
