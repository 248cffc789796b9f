/*
 * Wraps the views of activity_minis_status in typed fields: two buttons, activeCta and
 * cancelledCta, and five text views for the header and the payment, status and subscription
 * labels. bind finds all seven below the root in a fixed order. A missing one stops the search and
 * raises an exception naming it, so no binding is returned with part of the screen absent. The
 * binding sets no text or visibility, and both buttons must exist in the layout.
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
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_minis_status layout; every field is required and non-null after bind.
 */
public final class ActivityMinisStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activeCta;

  /**
   * Required like activeCta, so a layout without this button cannot be bound at all.
   */
  @NonNull
  public final MaterialButton cancelledCta;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView nextPayment;

  @NonNull
  public final TextView nextPaymentLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subscriptionLabel;

  /**
   * Stores the seven views in the order bind found them.
   */
  private ActivityMinisStatusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton activeCta, @NonNull MaterialButton cancelledCta, @NonNull TextView header, @NonNull TextView nextPayment, @NonNull TextView nextPaymentLabel, @NonNull TextView statusLabel, @NonNull TextView subscriptionLabel) {
    this.rootView = rootView;
    this.activeCta = activeCta;
    this.cancelledCta = cancelledCta;
    this.header = header;
    this.nextPayment = nextPayment;
    this.nextPaymentLabel = nextPaymentLabel;
    this.statusLabel = statusLabel;
    this.subscriptionLabel = subscriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinisStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the call reaches parent.addView, so a parent must be given whenever
   * attaching.
   */
  @NonNull
  public static ActivityMinisStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_minis_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinisStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the one that failed.
    missingId: {
      id = R.id.activeCta;
      MaterialButton activeCta = ViewBindings.findChildViewById(rootView, id);
      if (activeCta == null) {
        break missingId;
      }

      id = R.id.cancelledCta;
      MaterialButton cancelledCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelledCta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // nextPayment and nextPaymentLabel are separate required ids, and both must exist.
      id = R.id.nextPayment;
      TextView nextPayment = ViewBindings.findChildViewById(rootView, id);
      if (nextPayment == null) {
        break missingId;
      }

      id = R.id.nextPaymentLabel;
      TextView nextPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      TextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout.
      return new ActivityMinisStatusBinding((ConstraintLayout) rootView, activeCta, cancelledCta, header, nextPayment, nextPaymentLabel, statusLabel, subscriptionLabel);
    }
    // If activeCta is present but cancelledCta is not, the message names cancelledCta, and header
    // and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
