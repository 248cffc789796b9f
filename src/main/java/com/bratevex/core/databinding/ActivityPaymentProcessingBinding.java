/*
 * Wraps the payment-processing screen, whose layout is a single FrameLayout that serves both as
 * the root and as the container field. inflate builds the view from
 * R.layout.activity_payment_processing and passes it to bind, which does no child lookups and so
 * has no missing-view path.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratevex.core.R;

/**
 * Binding-class for R.layout.activity_payment_processing.
 */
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
        // The parent only supplies LayoutParams here; when attaching is requested, addView below
        // does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentProcessingBinding bind(@NonNull View rootView) {
        // An explicit null check, since this bind has no lookup that would fail first; the message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root cast also serves as container, so container and getRoot() return the same
        // FrameLayout; a root of another type throws ClassCastException here.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityPaymentProcessingBinding((FrameLayout) rootView, container);
    }
}
