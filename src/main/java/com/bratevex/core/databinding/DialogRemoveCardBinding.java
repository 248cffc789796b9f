/*
 * Wraps the dialog_remove_card layout in an object that holds its root and four child views as
 * typed fields, so callers reach the header, body and two buttons without looking them up again.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by id
 * and either returns a filled instance or throws.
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
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the dialog_remove_card layout; every field is required and non-null after bind.
 */
public final class DialogRemoveCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton removeButton;

  /**
   * Private, so every instance comes from bind after all four children were found.
   */
  private DialogRemoveCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull MaterialButton cancelButton, @NonNull TextView header, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.header = header;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit it, while false keeps
    // it detached until the step below.
    View root = inflater.inflate(R.layout.dialog_remove_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRemoveCardBinding((ConstraintLayout) rootView, body, cancelButton, header, removeButton);
    }
    // If only removeButton is absent, id still holds R.id.removeButton here, and the message
    // carries its resource name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
