/*
 * Binds the view_chatfeed_product_separator layout, which has no views referenced by id, so the
 * binding holds only its ConstraintLayout root.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratevex.core.R;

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
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chatfeed_product_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProductSeparatorBinding bind(@NonNull View rootView) {
    // No id lookup can fail in this binding. The only explicit failure is this check, and the cast
    // below throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatfeedProductSeparatorBinding((ConstraintLayout) rootView);
  }
}
