/*
 * Collects a ConstraintLayout root and seven child views found by ID, among them a GdprView and a
 * BreakfastTextInputView, into public final fields. bind does all the work. It searches the seven
 * IDs in field order and throws naming the first one it cannot find; otherwise it casts the root
 * and hands everything to the private constructor, whose object getRoot then serves. The object
 * holds only these references and bind changes nothing in the views.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.gdpr.view.GdprView;
import com.bratevex.core.view.BreakfastTextInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentGuestAddPasswordBottomSheetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the public fields below cover the children only.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final GdprView gdprView;

  @NonNull
  public final BreakfastTextInputView password;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentGuestAddPasswordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull GdprView gdprView,
      @NonNull BreakfastTextInputView password, @NonNull View separator, @NonNull View spacer,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.gdprView = gdprView;
    this.password = password;
    this.separator = separator;
    this.spacer = spacer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestAddPasswordBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The variable's type fixes the lookup's result type, so a view under this ID that is not a
      // MaterialButton throws ClassCastException here rather than taking the missing-view path.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.gdprView;
      GdprView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      // With password absent, actionButton and gdprView have been found, the break comes here, and
      // separator, spacer, text and title are never searched.
      id = R.id.password;
      BreakfastTextInputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only once every lookup has succeeded.
      return new FragmentGuestAddPasswordBottomSheetBinding((ConstraintLayout) rootView,
          actionButton, gdprView, password, separator, spacer, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
