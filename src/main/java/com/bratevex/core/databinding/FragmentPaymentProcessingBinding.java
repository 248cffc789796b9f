/*
 * Wraps an already inflated ConstraintLayout screen that holds a status icon, a header, body text
 * and a ButtonCta, exposing each as a final field. Only bind is offered, so the caller inflates
 * the layout and passes the root in. bind checks the four children in the order body, cta, header,
 * status_icon and builds the binding only when all are found.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

public final class FragmentPaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView statusIcon;

  private FragmentPaymentProcessingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ButtonCta cta, @NonNull TextView header, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.header = header;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type ends in a
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentPaymentProcessingBinding((ConstraintLayout) rootView, body, cta, header,
          statusIcon);
    }
    // If both header and status_icon are absent, the break at header leaves id set to R.id.header,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
