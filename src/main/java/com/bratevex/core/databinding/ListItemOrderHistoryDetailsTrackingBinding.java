/*
 * Wraps the tracking row of order details, a delivery-estimate label and a track button under a
 * ConstraintLayout root. It offers bind but no inflate, so the view must already exist, inflated
 * or included elsewhere, before bind checks both children and builds the holder.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemOrderHistoryDetailsTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedDeliveryLabel;

  @NonNull
  public final Button trackButton;

  private ListItemOrderHistoryDetailsTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedDeliveryLabel, @NonNull Button trackButton) {
    this.rootView = rootView;
    this.estimatedDeliveryLabel = estimatedDeliveryLabel;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go estimatedDeliveryLabel, then trackButton; a missing label is reported even if the
   * button is also absent.
   */
  @NonNull
  public static ListItemOrderHistoryDetailsTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.estimatedDeliveryLabel;
      TextView estimatedDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The root is cast, not checked, so a view that is not a ConstraintLayout fails here with
      // ClassCastException after both lookups pass.
      return new ListItemOrderHistoryDetailsTrackingBinding((ConstraintLayout) rootView,
          estimatedDeliveryLabel, trackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
