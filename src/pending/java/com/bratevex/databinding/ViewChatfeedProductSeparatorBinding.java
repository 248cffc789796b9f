/*
 * Wraps a separator layout that has no bound children, so the binding is only its ConstraintLayout
 * root. inflate creates and optionally attaches it, then passes it to bind, which checks the root
 * and casts it.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratevex.R;

public final class ViewChatfeedProductSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewChatfeedProductSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedProductSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned with the parent's layout parameters.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_chatfeed_product_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProductSeparatorBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no child IDs to look up. A null root
    // gives an exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatfeedProductSeparatorBinding((ConstraintLayout) rootView);
  }
}
