/*
 * Holds typed references to the thirteen child views of a list-row layout in final fields. They
 * are filled once through the static bind method from a root view the caller inflated. bind looks
 * up each id beneath the root in a fixed order. It either builds the binding through the private
 * constructor or throws on the first id it cannot find. Both cardLayout and emptyCardLayout must
 * be present for bind to succeed, so choosing which one is visible is left to the code that uses
 * the binding.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemPaymentMethodNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView ccDots;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout emptyCardLayout;

  @NonNull
  public final ImageView emptyPaymentImage;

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

  @NonNull
  public final View spacer;

  /**
   * Private and reached only from bind, after all thirteen lookups have returned non-null views,
   * which it stores unchanged.
   */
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
    this.emptyPaymentImage = emptyPaymentImage;
    this.emptyPaymentText = emptyPaymentText;
    this.expiration = expiration;
    this.footer = footer;
    this.footerDetails = footerDetails;
    this.image = image;
    this.name = name;
    this.remove = remove;
    this.spacer = spacer;
  }

  /**
   * Gives back the same root that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast before the return with a
   * ClassCastException, even when every id resolves.
   */
  @NonNull
  public static ListItemPaymentMethodNewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and so, once a break skips the return, the id of the
    // first absent view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.cardLayout;
      // Searches beneath rootView. If the id belongs to a view of another class, this fails with a
      // ClassCastException instead of breaking.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ccDots;
      TextView ccDots = ViewBindings.findChildViewById(rootView, id);
      if (ccDots == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emptyCardLayout;
      ConstraintLayout emptyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardLayout == null) {
        break missingId;
      }

      id = R.id.emptyPaymentImage;
      ImageView emptyPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentImage == null) {
        break missingId;
      }

      id = R.id.emptyPaymentText;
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

      id = R.id.footerDetails;
      TextView footerDetails = ViewBindings.findChildViewById(rootView, id);
      if (footerDetails == null) {
        break missingId;
      }

      id = R.id.image;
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

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Argument order must match the constructor. Seven of these views are TextViews, so swapping
      // two of them still compiles and binds the wrong text view to a field.
      return new ListItemPaymentMethodNewBinding((ConstraintLayout) rootView, cardLayout, ccDots,
          details, emptyCardLayout, emptyPaymentImage, emptyPaymentText, expiration, footer,
          footerDetails, image, name, remove, spacer);
    }
    // Example: a layout lacking only spacer passes twelve checks and breaks with id equal to
    // R.id.spacer, so the message ends with the entry name spacer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException for the absent view, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
