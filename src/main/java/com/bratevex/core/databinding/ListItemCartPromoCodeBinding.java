/*
 * Gives typed access to the promo code cart row: a MaterialButton and a ProgressBar under a
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate inflates and, if asked, adds the root to the parent. Both end in bind,
 * which resolves addCodeButton and then progress by id under the root and calls the private
 * constructor once both lookups succeed. The fields are final, so a binding keeps pointing at the
 * same views for its lifetime.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_cart_promo_code layout; every field is required and non-null after bind.
 */
public final class ListItemCartPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCodeButton;

  @NonNull
  public final ProgressBar progress;

  private ListItemCartPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addCodeButton, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addCodeButton = addCodeButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cart_promo_code, parent, false);
    // The add happens after inflation, so the view is already inside the parent when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartPromoCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.addCodeButton;
      // The generic return type of findChildViewById is inferred from this declaration, so a view
      // of another class under this id fails with ClassCastException on assignment.
      MaterialButton addCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ListItemCartPromoCodeBinding((ConstraintLayout) rootView, addCodeButton, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
