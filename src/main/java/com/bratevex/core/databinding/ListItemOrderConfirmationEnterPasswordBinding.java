/*
 * Binds the list_item_order_confirmation_enter_password layout, exposing a MaterialButton, an
 * EditText and two TextViews under a ConstraintLayout root. Inflating goes through the
 * three-argument inflate, which inflates detached, attaches on request, and delegates to bind.
 * bind checks button, password, subtitle and title in that order and throws on the first that is
 * missing. The binding keeps only view references, so it shares the lifetime of the view tree it
 * was bound to.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_order_confirmation_enter_password layout; every field is required and non-null after bind.
 */
public final class ListItemOrderConfirmationEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * An EditText rather than a TextView, so text the user types can be read from this field; the
   * binding itself never reads or clears it.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemOrderConfirmationEnterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull EditText password, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.password = password;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderConfirmationEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderConfirmationEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_confirmation_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderConfirmationEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.password;
      // A view with this id that is not an EditText fails at this assignment with
      // ClassCastException, before the remaining ids are checked.
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      return new ListItemOrderConfirmationEnterPasswordBinding((ConstraintLayout) rootView, button, password, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
