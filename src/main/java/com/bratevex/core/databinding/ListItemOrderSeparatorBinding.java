/*
 * Wraps a list_item_order_separator layout that exposes no child views, only its root
 * ConstraintLayout. inflate creates the view and passes it to bind, which just checks it and casts
 * it.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratevex.core.R;

public final class ListItemOrderSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemOrderSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderSeparatorBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no view lookup runs here that would otherwise fail
    // on a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ListItemOrderSeparatorBinding((ConstraintLayout) rootView);
  }
}
