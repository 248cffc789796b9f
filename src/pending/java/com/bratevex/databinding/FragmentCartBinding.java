/*
 * Binds the views of the fragment_cart layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding holds views from one tree only.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.gdpr.view.GdprView;
import com.bratevex.view.LargeEmptyState;
import com.bratevex.widget.ButtonCta;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a view that bind found below the same root. The fields are final, so
   * switching to another view tree means building a new binding.
   */
  @NonNull
  public final ButtonCta checkoutButton;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final LargeEmptyState empty;

  @NonNull
  public final GdprView gdprView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTotalInfo;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null
   * here.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta checkoutButton, @NonNull TextView discountTotal,
      @NonNull LargeEmptyState empty, @NonNull GdprView gdprView, @NonNull View line,
      @NonNull ConstraintLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTotalInfo, @NonNull TextView total, @NonNull TextView totalLabel,
      @NonNull ConstraintLayout totalLayout) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.discountTotal = discountTotal;
    this.empty = empty;
    this.gdprView = gdprView;
    this.line = line;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.subTotalInfo = subTotalInfo;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, while parent still supplies layout params for it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView. Throws NullPointerException naming the first id
   * not found, e.g. "Missing required view with ID: com.bratevex:id/checkout_button".
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.checkout_button;
      ButtonCta checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.discount_total;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.empty;
      LargeEmptyState empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gdpr_view;
      GdprView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_total_info;
      TextView subTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (subTotalInfo == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_layout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view.
      return new FragmentCartBinding((ConstraintLayout) rootView, checkoutButton, discountTotal,
          empty, gdprView, line, loading, recyclerView, subTotalInfo, total, totalLabel,
          totalLayout);
    }
    // For example, if checkout_button is found but discount_total is not, id was last set to
    // R.id.discount_total, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
