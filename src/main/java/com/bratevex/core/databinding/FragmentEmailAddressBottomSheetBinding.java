/*
 * Gives typed access to the views of the email-address bottom sheet layout, either by inflating
 * that layout or by wrapping a view tree that is already inflated. inflate builds the tree and
 * hands its root to bind. bind looks up six child views by id in a fixed order, stops at the first
 * one that is absent, and throws with that id's resource name. On success the private constructor
 * stores the root and the six views in final fields, so a binding only exists when every view is
 * present.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final View handle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentEmailAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta doneButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull View handle, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.handle = handle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent without adding it; the add happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_email_address_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and caller-supplied trees go through the same checks, so a layout missing a
    // required id fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAddressBottomSheetBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.doneButton;
      ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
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

      // The cast assumes the layout root is a ConstraintLayout and runs only after all six lookups
      // succeed; any other root type throws ClassCastException here.
      return new FragmentEmailAddressBottomSheetBinding((ConstraintLayout) rootView, doneButton,
          emailEditText, emailLayout, handle, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
