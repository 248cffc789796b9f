/*
 * Gives typed access to the views of the fragment_sso_add_password layout, whose root is a
 * ConstraintLayout. inflate builds that layout from its resource and hands the root to bind. bind
 * looks up six required children by ID and constructs the instance only when all of them are
 * present, throwing on the first that is missing. getRoot and the rootLayout field both yield the
 * same root view.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The public fields are final and non-null because the private constructor is reached only from
 * bind, after every lookup has succeeded.
 */
public final class FragmentSsoAddPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta button;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Refers to the root view itself, not to a child found by ID, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSsoAddPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta button, @NonNull TextView label, @NonNull ConstraintLayout loading,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.loading = loading;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards. The returned root is then
   * always the inflated layout, never the parent that LayoutInflater returns when it attaches.
   * Passing parent still lets the inflater build layout parameters that fit it. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSsoAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sso_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree only after any addView above, so a missing child throws after the
    // view may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSsoAddPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the missing view for the
    // message below.
    missingId: {
      id = R.id.button;
      ButtonCta button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five lookups above have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSsoAddPasswordBinding((ConstraintLayout) rootView, button, label, loading,
          passwordEditText, passwordLayout, rootLayout, toolbar);
    }
    // Reached only through a break. The integer ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
