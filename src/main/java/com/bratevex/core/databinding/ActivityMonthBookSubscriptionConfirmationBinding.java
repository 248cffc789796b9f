/*
 * Holds typed references to the fourteen required views of the
 * activity_month_book_subscription_confirmation layout. Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds each view by id in a fixed order and constructs the
 * binding only if every lookup succeeds. On the first failed lookup it stops searching and throws
 * a NullPointerException that carries the resource name of that id. The fields never change after
 * construction, and getRoot returns the layout's ConstraintLayout root.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widgets.AppWidgetView;

public final class ActivityMonthBookSubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWidget;

  @NonNull
  public final LinearLayout autoPrintButton;

  @NonNull
  public final TextView autoPrintSelectedOption;

  @NonNull
  public final TextView autoPrintSubtitle;

  @NonNull
  public final TextView autoPrintTitle;

  /**
   * A Guideline is itself a view, so it is looked up and required in the same way as the visible
   * views.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final ImageView trophy;

  /**
   * Declared as the project's AppWidgetView class; if the layout puts another view class under
   * this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppWidgetView widgetPreview;

  @NonNull
  public final TextView widgetSubtitle;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private: bind is the only caller, and it passes each argument only after a non-null check.
   */
  private ActivityMonthBookSubscriptionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addWidget, @NonNull LinearLayout autoPrintButton,
      @NonNull TextView autoPrintSelectedOption, @NonNull TextView autoPrintSubtitle,
      @NonNull TextView autoPrintTitle, @NonNull Guideline centerGuideline,
      @NonNull LinearLayout divider, @NonNull Button done, @NonNull TextView header,
      @NonNull TextView listHeader, @NonNull ImageView trophy, @NonNull AppWidgetView widgetPreview,
      @NonNull TextView widgetSubtitle, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.autoPrintButton = autoPrintButton;
    this.autoPrintSelectedOption = autoPrintSelectedOption;
    this.autoPrintSubtitle = autoPrintSubtitle;
    this.autoPrintTitle = autoPrintTitle;
    this.centerGuideline = centerGuideline;
    this.divider = divider;
    this.done = done;
    this.header = header;
    this.listHeader = listHeader;
    this.trophy = trophy;
    this.widgetPreview = widgetPreview;
    this.widgetSubtitle = widgetSubtitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthBookSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthBookSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added by hand below so that bind
    // always gets the inflated root itself. The parent still supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_month_book_subscription_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten just before each lookup, so when a view is missing the break leaves id at
   * that view's id. For example, if addWidget through autoPrintTitle are found but centerGuideline
   * is absent, id is R.id.centerGuideline and the remaining eight lookups never run. Changing this
   * order changes which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityMonthBookSubscriptionConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.addWidget;
      Button addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.autoPrintButton;
      LinearLayout autoPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintButton == null) {
        break missingId;
      }

      id = R.id.autoPrintSelectedOption;
      TextView autoPrintSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintSelectedOption == null) {
        break missingId;
      }

      id = R.id.autoPrintSubtitle;
      TextView autoPrintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintSubtitle == null) {
        break missingId;
      }

      id = R.id.autoPrintTitle;
      TextView autoPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintTitle == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.widgetPreview;
      AppWidgetView widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      id = R.id.widgetSubtitle;
      TextView widgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubtitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found; the argument order must match the
      // constructor's parameter order.
      return new ActivityMonthBookSubscriptionConfirmationBinding((ConstraintLayout) rootView,
          addWidget, autoPrintButton, autoPrintSelectedOption, autoPrintSubtitle, autoPrintTitle,
          centerGuideline, divider, done, header, listHeader, trophy, widgetPreview, widgetSubtitle,
          widgetTitle);
    }
    // Resolves the int id to its resource name for a readable message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
