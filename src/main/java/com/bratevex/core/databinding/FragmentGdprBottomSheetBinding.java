/*
 * Wraps an inflated GDPR bottom sheet tree in typed view fields, with bind as the only way in.
 * bind resolves five children by id in a fixed order and throws with the name of the first id it
 * cannot find. The private constructor runs only when all five exist, so every field of a binding
 * is non-null.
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
import com.bratevex.core.widget.ButtonCta;

public final class FragmentGdprBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final GdprView gdprView;

  /**
   * Resolved by id among the root's children, so it is a separate container from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView title;

  private FragmentGdprBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView details, @NonNull ButtonCta doneButton, @NonNull GdprView gdprView,
      @NonNull ConstraintLayout loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.doneButton = doneButton;
    this.gdprView = gdprView;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprBottomSheetBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.gdprView;
      GdprView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup result takes the declared type of this local, so a view with this id that is
      // not a ConstraintLayout fails with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found, so a wrong root type shows up only
      // once all ids resolve.
      return new FragmentGdprBottomSheetBinding((ConstraintLayout) rootView, details, doneButton,
          gdprView, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
