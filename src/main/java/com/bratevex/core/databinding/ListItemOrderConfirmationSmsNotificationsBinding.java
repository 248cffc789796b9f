/*
 * Gives typed, final references to the children of the
 * list_item_order_confirmation_sms_notifications layout. inflate builds the tree detached,
 * attaches it to parent only if attachToParent is true, and hands the root to bind. bind looks up
 * eleven children by id in a fixed order and stops at the first absent one, throwing with that
 * child's resource name. Only after every lookup succeeds is the root cast to ConstraintLayout and
 * the binding built. Because of that order, a missing child is always reported before a wrong root
 * type.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.Spinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ListItemOrderConfirmationSmsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared with the imported Spinner class, so callers get that class's API rather than the
   * platform widget's.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputEditText countryText;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextInputEditText smsEditText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemOrderConfirmationSmsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull MaterialButton button, @NonNull CheckBox checkbox,
      @NonNull Spinner countrySpinner, @NonNull TextInputLayout countrySpinnerLayout,
      @NonNull TextInputEditText countryText, @NonNull TextView moreInfo,
      @NonNull TextInputEditText smsEditText, @NonNull TextInputLayout smsLayout,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.checkbox = checkbox;
    this.countrySpinner = countrySpinner;
    this.countryText = countryText;
    this.moreInfo = moreInfo;
    this.smsEditText = smsEditText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderConfirmationSmsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only as a source of layout params. Attachment, if any, is
    // the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_order_confirmation_sms_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderConfirmationSmsNotificationsBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id placed on the root would not be found.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      // Spinner here is com.bratevex.view.Spinner, not the platform widget. The generic lookup
      // casts on assignment, so a child of another type with this id throws ClassCastException.
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      // Lookups run in source order. If both country_spinner_layout and sms_layout are absent, the
      // message names country_spinner_layout, because the first failing lookup ends the block.
      id = R.id.country_spinner_layout;
      TextInputLayout countrySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextInputEditText countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.sms_edit_text;
      TextInputEditText smsEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsEditText == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      TextInputLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all eleven lookups. A root of the wrong type therefore raises
      // ClassCastException only for an otherwise complete layout.
      return new ListItemOrderConfirmationSmsNotificationsBinding((ConstraintLayout) rootView,
          background, button, checkbox, countrySpinner, countrySpinnerLayout, countryText, moreInfo,
          smsEditText, smsLayout, subtitle, title);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not in the app's
    // resources, which would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
