/*
 * Binds the order item card. It holds title, quantity and total text, an edit button, a quantity
 * spinner with its container, a skewy view, a background and a spacer. It also holds two warning
 * groups, one of spineWarning views and one of warning views, each with a container, an icon and
 * text. inflate creates the card and passes it to bind, which resolves all nineteen children in
 * declaration order and either builds the holder or throws at the first that is missing. Nothing
 * in the class changes after construction; the fields only give callers typed, already-checked
 * references.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.SmartSkewyViewB;
import com.google.android.material.button.MaterialButton;

public final class ListItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MaterialButton editButton;

  /**
   * Typed only as View, so bind accepts any view class with this id, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityLabel;

  /**
   * Custom view from this project's view package; bind checks only that a view with this id exists
   * and is of this class.
   */
  @NonNull
  public final SmartSkewyViewB skewy;

  @NonNull
  public final View spacer;

  /**
   * Container for the spine warning group; its header, icon and label are looked up from the root,
   * not from this layout, so they only need to lie somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout spineWarning;

  @NonNull
  public final TextView spineWarningHeader;

  @NonNull
  public final ImageView spineWarningIcon;

  @NonNull
  public final TextView spineWarningLabel;

  @NonNull
  public final Spinner tieredQuantitySpinner;

  @NonNull
  public final ConstraintLayout tieredQuantitySpinnerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView warningAction;

  @NonNull
  public final ConstraintLayout warningHeader;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningLabel;

  /**
   * Takes twenty parameters in declaration order; many share a type, so swapping two arguments of
   * one type would still compile, and the order in the call from bind must match this list.
   */
  private ListItemOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull MaterialButton editButton,
      @NonNull View itemBackground, @NonNull TextView quantity, @NonNull TextView quantityLabel,
      @NonNull SmartSkewyViewB skewy, @NonNull View spacer, @NonNull ConstraintLayout spineWarning,
      @NonNull TextView spineWarningHeader, @NonNull ImageView spineWarningIcon,
      @NonNull TextView spineWarningLabel, @NonNull Spinner tieredQuantitySpinner,
      @NonNull ConstraintLayout tieredQuantitySpinnerLayout, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView warningAction,
      @NonNull ConstraintLayout warningHeader, @NonNull ImageView warningIcon,
      @NonNull TextView warningLabel) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.editButton = editButton;
    this.itemBackground = itemBackground;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.skewy = skewy;
    this.spacer = spacer;
    this.spineWarning = spineWarning;
    this.spineWarningHeader = spineWarningHeader;
    this.spineWarningIcon = spineWarningIcon;
    this.spineWarningLabel = spineWarningLabel;
    this.tieredQuantitySpinner = tieredQuantitySpinner;
    this.tieredQuantitySpinnerLayout = tieredQuantitySpinnerLayout;
    this.title = title;
    this.total = total;
    this.warningAction = warningAction;
    this.warningHeader = warningHeader;
    this.warningIcon = warningIcon;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each break leaves the labeled block and skips the constructor call; since id is reassigned
    // just before each lookup, it still holds the failing id when the block is left.
    missingId: {
      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.skewy;
      // A view with this id of another class makes this assignment throw ClassCastException
      // instead of the missing-view exception.
      SmartSkewyViewB skewy = ViewBindings.findChildViewById(rootView, id);
      if (skewy == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spineWarning;
      ConstraintLayout spineWarning = ViewBindings.findChildViewById(rootView, id);
      if (spineWarning == null) {
        break missingId;
      }

      id = R.id.spineWarningHeader;
      TextView spineWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (spineWarningHeader == null) {
        break missingId;
      }

      id = R.id.spineWarningIcon;
      ImageView spineWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (spineWarningIcon == null) {
        break missingId;
      }

      id = R.id.spineWarningLabel;
      TextView spineWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (spineWarningLabel == null) {
        break missingId;
      }

      id = R.id.tieredQuantitySpinner;
      Spinner tieredQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (tieredQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.tieredQuantitySpinnerLayout;
      // Lookups do not depend on nesting: this container and the spinner above are both found by
      // searching the whole tree under the root.
      ConstraintLayout tieredQuantitySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tieredQuantitySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if all fourteen lookups before this one pass but total is absent, the break
      // leaves id as R.id.total, and the message ends with its resource name, package:id/total;
      // the later warning views are never looked up.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.warningAction;
      TextView warningAction = ViewBindings.findChildViewById(rootView, id);
      if (warningAction == null) {
        break missingId;
      }

      id = R.id.warningHeader;
      ConstraintLayout warningHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningHeader == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ListItemOrderItemBinding((ConstraintLayout) rootView, detailsLayout, editButton,
          itemBackground, quantity, quantityLabel, skewy, spacer, spineWarning, spineWarningHeader,
          spineWarningIcon, spineWarningLabel, tieredQuantitySpinner, tieredQuantitySpinnerLayout,
          title, total, warningAction, warningHeader, warningIcon, warningLabel);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
