/*
 * Gives typed, final references to the children of a layout holding an estimated-delivery label
 * and a track button. There is no inflate here, so the caller must supply an already inflated root
 * to bind. bind requires both children, label first, then casts the root to ConstraintLayout. A
 * missing child raises NullPointerException naming its resource.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class ListItemOrderHistoryDetailsTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedDeliveryLabel;

  /**
   * Typed as the platform Button, so subclasses such as MaterialButton also satisfy the lookup.
   */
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

  @NonNull
  public static ListItemOrderHistoryDetailsTrackingBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.estimated_delivery_label;
      TextView estimatedDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryLabel == null) {
        break missingId;
      }

      // The resource name of this id is written in camelCase, and that is how it appears in the
      // failure message.
      id = R.id.trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so an incomplete layout is reported as a
      // missing view rather than as a wrong root type.
      return new ListItemOrderHistoryDetailsTrackingBinding((ConstraintLayout) rootView,
          estimatedDeliveryLabel, trackButton);
    }
    // If estimated_delivery_label is absent, the track button is never looked up and the message
    // names the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
