/*
 * Wraps one list-item view for a widget option, holding its card view and a nested
 * WidgetBratevexBinding for the widget layout inside it. bind checks the card first, then the
 * inner layout, and the nested bind then checks that layout's own children.
 */
package com.bratevex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemWidgetOptionBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind; with no inflate method here, callers must pass a view that
   * is already inflated.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView widget;

  public final WidgetBratevexBinding widgetLayout;

  private ListItemWidgetOptionBinding(ConstraintLayout rootView,
      MaterialCardView widget, WidgetBratevexBinding widgetLayout) {
    this.rootView = rootView;
    this.widget = widget;
    this.widgetLayout = widgetLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemWidgetOptionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing widget or widgetLayout leaves id set to that view's id and jumps to the throw
    // below.
    missingId: {
      id = R.id.widget;
      MaterialCardView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      View widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }
      // widgetLayout must itself satisfy WidgetBratevexBinding.bind, or that call throws for its
      // own missing child.
      WidgetBratevexBinding binding_widgetLayout = WidgetBratevexBinding.bind(widgetLayout);

      return new ListItemWidgetOptionBinding((ConstraintLayout) rootView, widget,
          binding_widgetLayout);
    }
    // Reports a missing card or inner layout by resource name; a child missing inside widgetLayout
    // makes the nested bind throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
