/*
 * Binds the call-to-action shipping row, a ConstraintLayout root with one required TextView,
 * either by inflating R.layout.list_item_shipping_method_cta or by wrapping an existing view
 * through bind.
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
 * Typed handles to the list_item_shipping_method_cta layout; every field is required and non-null after bind.
 */
public final class ListItemShippingMethodCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, so every instance goes through bind's null check of text.
   */
  private ListItemShippingMethodCtaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShippingMethodCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShippingMethodCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the row's own root; if attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_shipping_method_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShippingMethodCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.text;
      // This is the only lookup, so a failure always reports R.id.text; the search covers
      // rootView's descendants, not rootView itself.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is a different kind of layout.
      return new ListItemShippingMethodCtaBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is turned into its resource name for the message, and a NullPointerException
    // is thrown in place of a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
