/*
 * Wraps an inflated list_item_series_shipment layout and exposes its two buttons, two text views
 * and image as final fields. inflate builds the tree and delegates to bind, which finds the five
 * children in declaration order and builds the binding only when all are present. A missing child
 * ends in a NullPointerException naming it.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSeriesShipmentBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton delayButton;

  @NonNull
  public final MaterialButton printNowButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView timeline;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListItemSeriesShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton delayButton, @NonNull MaterialButton printNowButton,
      @NonNull TextView status, @NonNull ImageView timeline, @NonNull TextView title) {
    this.rootView = rootView;
    this.delayButton = delayButton;
    this.printNowButton = printNowButton;
    this.status = status;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from the
    // parent; the optional attach follows separately.
    View root = inflater.inflate(R.layout.list_item_series_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    // Breaking out leaves id on the lookup that failed; if delayButton and printNowButton are
    // found but status is not, the error names R.id.status.
    missingId: {
      id = R.id.delayButton;
      MaterialButton delayButton = ViewBindings.findChildViewById(rootView, id);
      if (delayButton == null) {
        break missingId;
      }

      id = R.id.printNowButton;
      MaterialButton printNowButton = ViewBindings.findChildViewById(rootView, id);
      if (printNowButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeline;
      ImageView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new ListItemSeriesShipmentBinding((ConstraintLayout) rootView, delayButton,
          printNowButton, status, timeline, title);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
