/*
 * Binds the credit balance row layout, exposing credit and label text views beneath a
 * ConstraintLayout root. inflate produces the view tree from the layout and hands its root to
 * bind; bind can also be given a tree inflated elsewhere. bind resolves credit before label and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException that
 * names the first absent id.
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
 * Typed handles to the list_item_credit_balance layout; every field is required and non-null after bind.
 */
public final class ListItemCreditBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView label;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ListItemCreditBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView credit, @NonNull TextView label) {
    this.rootView = rootView;
    this.credit = credit;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_credit_balance, parent, false);
    if (attachToParent) {
      // Added after inflation, so bind runs on a view that is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      // Example: if credit is found but label is not, id is R.id.label at the break and the
      // exception message names that resource.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ConstraintLayout fails with ClassCastException
      // before any binding exists.
      return new ListItemCreditBalanceBinding((ConstraintLayout) rootView, credit, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
