/*
 * Binds the help row of order details, two text views plus an image, under a ConstraintLayout
 * root. inflate turns the layout into views and passes the root to bind. bind finds helpDetails,
 * helpImage and needHelp in that order, stopping at the first that is absent with a
 * NullPointerException naming it.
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

public final class ListItemOrderHistoryDetailsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpDetails;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView needHelp;

  private ListItemOrderHistoryDetailsHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpDetails, @NonNull ImageView helpImage, @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.helpDetails = helpDetails;
    this.helpImage = helpImage;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryDetailsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters even when the view is not attached;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_history_details_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryDetailsHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.helpDetails;
      TextView helpDetails = ViewBindings.findChildViewById(rootView, id);
      if (helpDetails == null) {
        break missingId;
      }

      id = R.id.helpImage;
      // The lookup is generic, so if a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException follows.
      return new ListItemOrderHistoryDetailsHelpBinding((ConstraintLayout) rootView, helpDetails,
          helpImage, needHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
