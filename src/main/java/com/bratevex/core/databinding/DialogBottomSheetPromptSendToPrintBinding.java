/*
 * Inflates or wraps the dialog_bottom_sheet_prompt_send_to_print layout and exposes a
 * LinearLayout, two MaterialButtons and two TextViews as typed fields. Both inflate overloads pass
 * the inflated tree to bind. bind resolves the five ids one after another and returns a binding
 * only when every lookup succeeds. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handles to the dialog_bottom_sheet_prompt_send_to_print layout; every field is required and non-null after bind.
 */
public final class DialogBottomSheetPromptSendToPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add or remove children in it through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout booksLayout;

  @NonNull
  public final MaterialButton notNowCta;

  @NonNull
  public final MaterialButton sendToPrintCta;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; every argument comes from a lookup in bind that has already passed its null check.
   */
  private DialogBottomSheetPromptSendToPrintBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout booksLayout, @NonNull MaterialButton notNowCta, @NonNull MaterialButton sendToPrintCta, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.booksLayout = booksLayout;
    this.notNowCta = notNowCta;
    this.sendToPrintCta = sendToPrintCta;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the parent is used only for layout params, and addView runs below
    // when attachToParent is true. In that case a null parent throws.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_prompt_send_to_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters only for the error: if notNowCta and title are both absent, the exception
    // names notNowCta, because the title lookup is never reached.
    missingId: {
      id = R.id.booksLayout;
      LinearLayout booksLayout = ViewBindings.findChildViewById(rootView, id);
      if (booksLayout == null) {
        break missingId;
      }

      id = R.id.notNowCta;
      MaterialButton notNowCta = ViewBindings.findChildViewById(rootView, id);
      if (notNowCta == null) {
        break missingId;
      }

      id = R.id.sendToPrintCta;
      MaterialButton sendToPrintCta = ViewBindings.findChildViewById(rootView, id);
      if (sendToPrintCta == null) {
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

      // The root view itself must be a ConstraintLayout; any other root type makes this cast
      // throw.
      return new DialogBottomSheetPromptSendToPrintBinding((ConstraintLayout) rootView, booksLayout, notNowCta, sendToPrintCta, subtitle, title);
    }
    // The numeric id is converted to its package:type/name form so the message names the view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
