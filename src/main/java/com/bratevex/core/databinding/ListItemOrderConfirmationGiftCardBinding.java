/*
 * Binds the list_item_order_confirmation_gift_card layout, whose root is a ConstraintLayout
 * holding a MaterialButton and three TextViews. Callers reach an instance only through bind,
 * directly or after one of the inflate overloads. bind builds it only once button, email_address,
 * footer and header have all been found. Fields are final, so a binding always points at the views
 * it was created with.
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
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_order_confirmation_gift_card layout; every field is required and non-null after bind.
 */
public final class ListItemOrderConfirmationGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Bound from the id R.id.email_address; the field name is the camel-case form, so searching the
   * layout for the field name will not find the id.
   */
  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  private ListItemOrderConfirmationGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull TextView emailAddress, @NonNull TextView footer, @NonNull TextView header) {
    this.rootView = rootView;
    this.button = button;
    this.emailAddress = emailAddress;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderConfirmationGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderConfirmationGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is the view bind needs to search.
    View root = inflater.inflate(R.layout.list_item_order_confirmation_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderConfirmationGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Example: in a layout with button present but no email_address, id is R.id.email_address
      // when the break runs, so the message names email_address.
      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ListItemOrderConfirmationGiftCardBinding((ConstraintLayout) rootView, button, emailAddress, footer, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
