/*
 * Binds the list_item_cart_currency layout: two required TextViews, currency and currencyLabel,
 * under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * currency first, then currencyLabel, and throws naming the first one missing.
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

/**
 * Typed handles to the list_item_cart_currency layout; every field is required and non-null after bind.
 */
public final class ListItemCartCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyLabel;

  private ListItemCartCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currency, @NonNull TextView currencyLabel) {
    this.rootView = rootView;
    this.currency = currency;
    this.currencyLabel = currencyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent-derived layout params are set.
   */
  @NonNull
  public static ListItemCartCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.list_item_cart_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if currency is present but currencyLabel is not, the block exits with id equal to
    // R.id.currencyLabel, and the message names it.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      return new ListItemCartCurrencyBinding((ConstraintLayout) rootView, currency, currencyLabel);
    }
    // getResourceName maps the numeric id back to its name. It throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
