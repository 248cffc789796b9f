/*
 * Gives typed access to the dialog_terms_of_service layout: its ConstraintLayout root, two text
 * views, a check box, two buttons and a LinearLayout. Inflation goes through inflate, which always
 * ends in bind. bind finds the six children by id in field order and throws on the first one that
 * is missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the dialog_terms_of_service layout; every field is required and non-null after bind.
 */
public final class DialogTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tosButton;

  @NonNull
  public final LinearLayout vertical;

  /**
   * Called only from bind, with views that were all found, which is why no parameter is nullable.
   */
  private DialogTermsOfServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull CheckBox check, @NonNull MaterialButton cta, @NonNull TextView title, @NonNull MaterialButton tosButton, @NonNull LinearLayout vertical) {
    this.rootView = rootView;
    this.body = body;
    this.check = check;
    this.cta = cta;
    this.title = title;
    this.tosButton = tosButton;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A root made here has no parent and no layout params from one; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_terms_of_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsOfServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tosButton;
      MaterialButton tosButton = ViewBindings.findChildViewById(rootView, id);
      if (tosButton == null) {
        break missingId;
      }

      id = R.id.vertical;
      // vertical is the last lookup, so it is reported only when the five views before it all
      // exist.
      LinearLayout vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogTermsOfServiceBinding((ConstraintLayout) rootView, body, check, cta, title, tosButton, vertical);
    }
    // Resolves the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
