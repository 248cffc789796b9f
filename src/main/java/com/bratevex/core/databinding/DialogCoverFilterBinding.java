/*
 * Inflates or wraps the dialog_cover_filter layout and exposes two MaterialButtons and two
 * Spinners as typed fields. Both inflate overloads feed bind. bind resolves the four ids in order,
 * returns a binding only when all are present, and otherwise throws naming the first one missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the dialog_cover_filter layout; every field is required and non-null after bind.
 */
public final class DialogCoverFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Both spinners are android.widget.Spinner, the platform widget, so the platform Spinner API
   * applies to them.
   */
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner coverSpinner;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Private; bind constructs it after the four lookups have all succeeded.
   */
  private DialogCoverFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton, @NonNull Spinner categorySpinner, @NonNull Spinner coverSpinner, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.categorySpinner = categorySpinner;
    this.coverSpinner = coverSpinner;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. The parent
    // must be non-null if attachToParent is true, because of the addView below.
    View root = inflater.inflate(R.layout.dialog_cover_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The two spinners are looked up by separate ids. If the layout lacks categorySpinner, the
      // search stops here and coverSpinner is not checked.
      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.coverSpinner;
      Spinner coverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coverSpinner == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogCoverFilterBinding((ConstraintLayout) rootView, cancelButton, categorySpinner, coverSpinner, doneButton);
    }
    // The message carries the package:type/name form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
