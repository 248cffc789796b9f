/*
 * Wraps the payment processing layout, whose FrameLayout root is exposed both by getRoot and as
 * the container field; both inflate paths load R.layout.activity_payment_processing and call bind,
 * which does no child lookups.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratevex.R;

public final class ActivityPaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPaymentProcessingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; addView below attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProcessingBinding bind(@NonNull View rootView) {
    // bind checks the root for null itself, since no lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root cast, not a child; a root of another type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPaymentProcessingBinding((FrameLayout) rootView, container);
  }
}
