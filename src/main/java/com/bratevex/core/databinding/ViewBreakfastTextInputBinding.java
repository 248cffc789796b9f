/*
 * Gives typed access to R.layout.view_breakfast_text_input, a TextInputLayout and its edit text
 * plus a hint label and a Space. inflate builds the tree and hands it to bind, which finds each
 * required child by id in a fixed order. bind throws a NullPointerException naming the first
 * missing child, and it uses the root directly as layout.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBreakfastTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space hintSpacer;

  @NonNull
  public final TextView hintText;

  /**
   * The root view itself, cast to ConstraintLayout; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ViewBreakfastTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space hintSpacer, @NonNull TextView hintText, @NonNull ConstraintLayout layout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.hintSpacer = hintSpacer;
    this.hintText = hintText;
    this.layout = layout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakfastTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive the root's layout params. addView attaches the root afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_breakfast_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreakfastTextInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.hintSpacer;
      Space hintSpacer = ViewBindings.findChildViewById(rootView, id);
      if (hintSpacer == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, after the two hint lookups. If either hint view is
      // missing, the root's type is never checked; otherwise a non-ConstraintLayout root raises
      // ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new ViewBreakfastTextInputBinding((ConstraintLayout) rootView, hintSpacer, hintText,
          layout, nameEditText, nameLayout);
    }
    // For example, with nameLayout missing, the first three lookups succeed, id holds
    // R.id.nameLayout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
