/*
 * Holds typed references to the ten child views of a shipping-method list row, so callers can
 * reach each one without looking it up again. Both inflate overloads build the row from
 * R.layout.list_item_shipping_method and then hand it to bind. bind is the one place that finds
 * each view and stops at the first one that is missing. getRoot returns the ConstraintLayout the
 * row was bound to, and all fields are final once bind returns.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the list_item_shipping_method layout; every field is required and non-null after bind.
 */
public final class ListItemShippingMethodBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to ConstraintLayout; it is private and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryContent;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final ConstraintLayout holidayContainer;

  @NonNull
  public final ImageView holidayIcon;

  @NonNull
  public final TextView holidayMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView trackingContent;

  @NonNull
  public final TextView trackingLabel;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked all
   * eleven arguments for null before they reach the final fields.
   */
  private ListItemShippingMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deliveryContent, @NonNull TextView deliveryLabel, @NonNull ConstraintLayout holidayContainer, @NonNull ImageView holidayIcon, @NonNull TextView holidayMessage, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price, @NonNull TextView trackingContent, @NonNull TextView trackingLabel) {
    this.rootView = rootView;
    this.deliveryContent = deliveryContent;
    this.deliveryLabel = deliveryLabel;
    this.holidayContainer = holidayContainer;
    this.holidayIcon = holidayIcon;
    this.holidayMessage = holidayMessage;
    this.image = image;
    this.name = name;
    this.price = price;
    this.trackingContent = trackingContent;
    this.trackingLabel = trackingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so LayoutInflater does not turn the layout_ attributes
    // on the row's root element into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachToRoot is
    // always false and attaching is left to the step below. attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShippingMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in field order. If deliveryContent and deliveryLabel are found but
    // holidayContainer is not, the third break leaves id at R.id.holidayContainer, and that view
    // is reported even when later ones are missing too.
    missingId: {
      id = R.id.deliveryContent;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // here rather than taking the break.
      TextView deliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContent == null) {
        break missingId;
      }

      id = R.id.deliveryLabel;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.holidayContainer;
      ConstraintLayout holidayContainer = ViewBindings.findChildViewById(rootView, id);
      if (holidayContainer == null) {
        break missingId;
      }

      id = R.id.holidayIcon;
      ImageView holidayIcon = ViewBindings.findChildViewById(rootView, id);
      if (holidayIcon == null) {
        break missingId;
      }

      id = R.id.holidayMessage;
      TextView holidayMessage = ViewBindings.findChildViewById(rootView, id);
      if (holidayMessage == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.trackingContent;
      TextView trackingContent = ViewBindings.findChildViewById(rootView, id);
      if (trackingContent == null) {
        break missingId;
      }

      id = R.id.trackingLabel;
      TextView trackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ListItemShippingMethodBinding((ConstraintLayout) rootView, deliveryContent, deliveryLabel, holidayContainer, holidayIcon, holidayMessage, image, name, price, trackingContent, trackingLabel);
    }
    // getResourceName turns the numeric id into its full resource name, ending in
    // id/holidayContainer in the example above, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
