/*
 * Binds a view already inflated from the order all-items layout, exposing a count text, a
 * LinearLayout item container, a separator, three SmartSkewyViewB views and a title under a
 * ConstraintLayout root. Only bind is provided, so the caller inflates the layout and passes the
 * root. bind resolves the seven children by id in field order and either builds the binding or
 * throws naming the first id not found.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.SmartSkewyViewB;

public final class ListItemOrderAllItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalItemsCount;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final SmartSkewyViewB skewy1;

  @NonNull
  public final SmartSkewyViewB skewy2;

  @NonNull
  public final SmartSkewyViewB skewy3;

  @NonNull
  public final TextView title;

  private ListItemOrderAllItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalItemsCount, @NonNull LinearLayout itemContainer,
      @NonNull View separator, @NonNull SmartSkewyViewB skewy1, @NonNull SmartSkewyViewB skewy2,
      @NonNull SmartSkewyViewB skewy3, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalItemsCount = additionalItemsCount;
    this.itemContainer = itemContainer;
    this.separator = separator;
    this.skewy1 = skewy1;
    this.skewy2 = skewy2;
    this.skewy3 = skewy3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderAllItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // additionalItemsCount comes first, so its absence is reported before any later view is
      // checked.
      id = R.id.additionalItemsCount;
      TextView additionalItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (additionalItemsCount == null) {
        break missingId;
      }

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

      // The three skewy views are looked up separately by distinct ids; for example, if only
      // skewy2 is absent, id holds R.id.skewy2 at the break and the message names it.
      id = R.id.skewy1;
      SmartSkewyViewB skewy1 = ViewBindings.findChildViewById(rootView, id);
      if (skewy1 == null) {
        break missingId;
      }

      id = R.id.skewy2;
      SmartSkewyViewB skewy2 = ViewBindings.findChildViewById(rootView, id);
      if (skewy2 == null) {
        break missingId;
      }

      id = R.id.skewy3;
      SmartSkewyViewB skewy3 = ViewBindings.findChildViewById(rootView, id);
      if (skewy3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ListItemOrderAllItemsBinding((ConstraintLayout) rootView, additionalItemsCount,
          itemContainer, separator, skewy1, skewy2, skewy3, title);
    }
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
