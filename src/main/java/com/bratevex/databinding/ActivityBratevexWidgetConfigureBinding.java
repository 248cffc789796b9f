/*
 * Inflates or wraps the widget configuration layout and holds typed references to its seven
 * required child views, one of which is wrapped in a nested WidgetBratevexBinding. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order and throws at the first
 * one missing. A binding object therefore exists only when every view was found.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBratevexWidgetConfigureBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button addButton;

  public final ProgressBar loading;

  public final TextView primaryText;

  public final RecyclerView recyclerView;

  public final TextView secondaryText;

  public final MaterialCardView widget;

  /**
   * Binding for the included widget preview, built by WidgetBratevexBinding.bind, so it carries
   * that class's own required-view checks as well.
   */
  public final WidgetBratevexBinding widgetBratevex;

  private ActivityBratevexWidgetConfigureBinding(ConstraintLayout rootView,
      Button addButton, ProgressBar loading, TextView primaryText,
      RecyclerView recyclerView, TextView secondaryText,
      MaterialCardView widget, WidgetBratevexBinding widgetBratevex) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.loading = loading;
    this.primaryText = primaryText;
    this.recyclerView = recyclerView;
    this.secondaryText = secondaryText;
    this.widget = widget;
    this.widgetBratevex = widgetBratevex;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  public static ActivityBratevexWidgetConfigureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBratevexWidgetConfigureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own top view, then
    // attaches it by hand when asked; parent still supplies layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bratevex_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBratevexWidgetConfigureBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding that
    // view's id, so a missing loading view, for example, is reported by R.id.loading's resource
    // name.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.widget;
      MaterialCardView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to the nested bind rather than stored
      // directly.
      id = R.id.widgetBratevex;
      View widgetBratevex = ViewBindings.findChildViewById(rootView, id);
      if (widgetBratevex == null) {
        break missingId;
      }
      WidgetBratevexBinding binding_widgetBratevex = WidgetBratevexBinding.bind(widgetBratevex);

      return new ActivityBratevexWidgetConfigureBinding((ConstraintLayout) rootView, addButton,
          loading, primaryText, recyclerView, secondaryText, widget, binding_widgetBratevex);
    }
    // Reached only after a break; turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
