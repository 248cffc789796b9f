/*
 * Binds the list_item_order_single_item layout, with its title, separator, item container and the
 * SmartSkewyViewB skewy1. inflate builds the layout and forwards it to bind. bind resolves the
 * four child ids in turn and fails on the first missing one. All fields are final references into
 * the tree rooted at getRoot.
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
import com.bratevex.core.view.SmartSkewyViewB;

public final class ListItemOrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final View separator;

  /**
   * A SmartSkewyViewB; bind returns it as that type, so the layout must place one under the skewy1
   * id.
   */
  @NonNull
  public final SmartSkewyViewB skewy1;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ListItemOrderSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull View separator,
      @NonNull SmartSkewyViewB skewy1, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.separator = separator;
    this.skewy1 = skewy1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached yet; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.list_item_order_single_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The search order is itemContainer, separator, skewy1, title, and the first id not found ends
    // it. If only title is missing, the other three lookups still run first.
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.skewy1;
      SmartSkewyViewB skewy1 = ViewBindings.findChildViewById(rootView, id);
      if (skewy1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ListItemOrderSingleItemBinding((ConstraintLayout) rootView, itemContainer,
          separator, skewy1, title);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
