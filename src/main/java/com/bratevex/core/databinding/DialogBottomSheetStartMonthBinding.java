/*
 * Inflates or wraps the dialog_bottom_sheet_start_month layout and exposes a MaterialButton, a
 * Spinner and two TextViews as typed fields. Both inflate overloads pass the tree to bind. bind
 * checks each id in turn and builds the binding only when all four are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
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
import com.bratevex.core.view.Spinner;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the dialog_bottom_sheet_start_month layout; every field is required and non-null after bind.
 */
public final class DialogBottomSheetStartMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cta;

  /**
   * Spinner here is the project's com.bratevex.core.view.Spinner, not android.widget.Spinner, so
   * only the API of that class applies.
   */
  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; reachable only from bind once every lookup has returned a view.
   */
  private DialogBottomSheetStartMonthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cta, @NonNull Spinner monthSpinner, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.monthSpinner = monthSpinner;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetStartMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetStartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_start_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetStartMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // If the layout holds a view with this id of a different class, the assignment to the
      // Spinner type fails with a ClassCastException rather than taking the missing-view path.
      id = R.id.monthSpinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBottomSheetStartMonthBinding((ConstraintLayout) rootView, cta, monthSpinner, subtitle, title);
    }
    // Produces the package:type/name form of the id that ended the lookups, for example the
    // subtitle id when cta and monthSpinner were found but subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
