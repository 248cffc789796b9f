/*
 * Gives typed, final references to the children of a compact payment-method layout with a card
 * section and an empty-card section. No inflate method is defined here, so callers bind a root
 * they inflated themselves. bind requires ten children, card_layout through remove, and casts the
 * root to ConstraintLayout only after every lookup succeeds. The first child that is not found
 * ends the bind with NullPointerException naming its resource. Compared with the larger
 * payment-method binding, this one has no footer, footer_details or spacer children.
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

public final class ListItemPaymentMethodSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both card sections are required, so a layout that leaves out either one fails to bind.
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
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton remove;

  private ListItemPaymentMethodSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView ccDots, @NonNull TextView details,
      @NonNull ConstraintLayout emptyCardLayout, @NonNull ImageView emptyPaymentImage,
      @NonNull TextView emptyPaymentText, @NonNull TextView expiration, @NonNull ImageView image,
      @NonNull TextView name, @NonNull MaterialButton remove) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ccDots = ccDots;
    this.details = details;
    this.emptyCardLayout = emptyCardLayout;
    this.emptyPaymentText = emptyPaymentText;
    this.expiration = expiration;
    this.image = image;
    this.name = name;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodSmallBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // This lookup is required. A missing empty_payment_image stops the bind here, before
      // expiration is looked up.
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

      // Only image uses an id from another package's R class; every other lookup here uses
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

      // The cast happens only after all ten children are found. A wrong root type is therefore
      // reported only for a layout that is otherwise complete.
      return new ListItemPaymentMethodSmallBinding((ConstraintLayout) rootView, cardLayout, ccDots,
          details, emptyCardLayout, emptyPaymentImage, emptyPaymentText, expiration, image, name,
          remove);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources,
    // and that exception would replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
