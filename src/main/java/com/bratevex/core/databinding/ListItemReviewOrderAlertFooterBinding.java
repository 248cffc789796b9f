/*
 * Binds a footer row whose root is a LinearLayout holding a TextView and an ImageView. inflate
 * builds the row detached, optionally adds it to the parent, and passes the root to bind. bind
 * finds both children and wraps them, or throws naming the first id missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemReviewOrderAlertFooterBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other row bindings here; the cast
   * in bind fails with a ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final ImageView icon;

  private ListItemReviewOrderAlertFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerTextView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.footerTextView = footerTextView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewOrderAlertFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind gets the row root, not the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_review_order_alert_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewOrderAlertFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ListItemReviewOrderAlertFooterBinding((LinearLayout) rootView, footerTextView,
          icon);
    }
    // Example: if footerTextView is present but icon is not, id holds R.id.icon and the message
    // ends with icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
