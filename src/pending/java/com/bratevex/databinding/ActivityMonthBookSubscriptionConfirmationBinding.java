/*
 * Gives typed access to the views of R.layout.activity_month_book_subscription_confirmation.
 * inflate builds the tree and hands its root to bind. bind resolves fourteen snake_case ids into
 * camelCase locals and keeps eleven of them in public final fields. A failed lookup ends bind with
 * an exception naming that id. The private constructor means a binding exists only after every id
 * was found in the same tree.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.widgets.AppWidgetView;

public final class ActivityMonthBookSubscriptionConfirmationBinding implements ViewBinding {
  /**
   * Private tree root, exposed through getRoot for setContentView or attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWidget;

  /**
   * Typed as LinearLayout, so R.id.auto_print_button must be a LinearLayout in the layout. Callers
   * get a container view here, not a Button.
   */
  @NonNull
  public final LinearLayout autoPrintButton;

  @NonNull
  public final TextView autoPrintSelectedOption;

  @NonNull
  public final TextView autoPrintSubtitle;

  @NonNull
  public final TextView autoPrintTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView listHeader;

  /**
   * Bound as an AppWidgetView, so the view with R.id.widget_preview must be that type or a
   * subtype.
   */
  @NonNull
  public final AppWidgetView widgetPreview;

  @NonNull
  public final TextView widgetSubtitle;

  @NonNull
  public final TextView widgetTitle;

  /**
   * centerGuideline, divider and trophy are received but not stored. bind still requires all
   * three, so removing any of them from the layout breaks binding.
   */
  private ActivityMonthBookSubscriptionConfirmationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button addWidget,
      @NonNull LinearLayout autoPrintButton,
      @NonNull TextView autoPrintSelectedOption,
      @NonNull TextView autoPrintSubtitle,
      @NonNull TextView autoPrintTitle,
      @NonNull Guideline centerGuideline,
      @NonNull LinearLayout divider,
      @NonNull Button done,
      @NonNull TextView header,
      @NonNull TextView listHeader,
      @NonNull ImageView trophy,
      @NonNull AppWidgetView widgetPreview,
      @NonNull TextView widgetSubtitle,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.autoPrintButton = autoPrintButton;
    this.autoPrintSelectedOption = autoPrintSelectedOption;
    this.autoPrintSubtitle = autoPrintSubtitle;
    this.autoPrintTitle = autoPrintTitle;
    this.done = done;
    this.header = header;
    this.listHeader = listHeader;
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
    // Delegates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthBookSubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, not parent, while parent still
    // determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_month_book_subscription_confirmation, parent, false);
    // parent.addView runs only for a true flag, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthBookSubscriptionConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this variable identifies the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.add_widget;
      // Resource ids are snake_case and locals are camelCase, for example R.id.add_widget becomes
      // addWidget.
      Button addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.auto_print_button;
      LinearLayout autoPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintButton == null) {
        break missingId;
      }

      id = R.id.auto_print_selected_option;
      TextView autoPrintSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintSelectedOption == null) {
        break missingId;
      }

      id = R.id.auto_print_subtitle;
      TextView autoPrintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintSubtitle == null) {
        break missingId;
      }

      id = R.id.auto_print_title;
      TextView autoPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintTitle == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a LinearLayout, so a divider drawn with another view type would
      // fail this assignment.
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

      id = R.id.list_header;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.widget_preview;
      AppWidgetView widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      id = R.id.widget_subtitle;
      TextView widgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubtitle == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivityMonthBookSubscriptionConfirmationBinding((ConstraintLayout) rootView,
          addWidget, autoPrintButton, autoPrintSelectedOption, autoPrintSubtitle, autoPrintTitle,
          centerGuideline, divider, done, header, listHeader, trophy, widgetPreview, widgetSubtitle,
          widgetTitle);
    }
    // Example: if add_widget through trophy are present but widget_preview is missing, id is
    // R.id.widget_preview. The message then ends in id/widget_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
