/*
 * Holds one row of the order history list: a LinearLayout plus ordered and price text views, under
 * a ConstraintLayout root. inflate creates the row from its layout, optionally adds it to the
 * parent, then hands it to bind. bind resolves the three children in order and throws for the
 * first one absent. The fields are fixed at construction, so one instance serves one row view.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemOrderHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderViewLayout;

  @NonNull
  public final TextView ordered;

  @NonNull
  public final TextView price;

  private ListItemOrderHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderViewLayout, @NonNull TextView ordered, @NonNull TextView price) {
    this.rootView = rootView;
    this.orderViewLayout = orderViewLayout;
    this.ordered = ordered;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the returned view is the row root, with layout
    // parameters taken from the parent; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.list_item_order_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.orderViewLayout;
      // A view with this id that is not a LinearLayout makes the assignment throw
      // ClassCastException instead of reaching the missing-view message.
      LinearLayout orderViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderViewLayout == null) {
        break missingId;
      }

      id = R.id.ordered;
      TextView ordered = ViewBindings.findChildViewById(rootView, id);
      if (ordered == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ListItemOrderHistoryRowBinding((ConstraintLayout) rootView, orderViewLayout,
          ordered, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
