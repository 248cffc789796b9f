/*
 * Binds duplo_support_cta: an inner ConstraintLayout named container, the helpCta button and a
 * text view. inflate passes the inflated root to bind. bind checks container, helpCta and textView
 * in that order and throws, naming the first one absent. Only when all three are found does it
 * wrap them together with the root.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the duplo_support_cta layout; every field is required and non-null after bind.
 */
public final class DuploSupportCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout looked up by R.id.container, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton helpCta;

  @NonNull
  public final TextView textView;

  private DuploSupportCtaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull MaterialButton helpCta, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.helpCta = helpCta;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploSupportCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuploSupportCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root takes layout params from parent, then adds the
    // root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_support_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploSupportCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.helpCta;
      MaterialButton helpCta = ViewBindings.findChildViewById(rootView, id);
      if (helpCta == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new DuploSupportCtaBinding((ConstraintLayout) rootView, container, helpCta, textView);
    }
    // getResourceName gives the id's package:type/name form, ending in id/helpCta for example,
    // which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
