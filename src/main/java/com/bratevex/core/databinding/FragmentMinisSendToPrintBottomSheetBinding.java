/*
 * Gathers a ConstraintLayout root and ten views found under it by ID into public final fields; the
 * ten include two nested ConstraintLayouts, a MaterialButton and an ImageView. inflate builds the
 * tree from R.layout.fragment_minis_send_to_print_bottom_sheet, attaches it to parent only on
 * request, and hands it to bind. bind searches the ten IDs in field order and throws naming the
 * first it cannot find; otherwise it casts the root and calls the private constructor. getRoot
 * then returns that same root. No state exists beyond these references.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMinisSendToPrintBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalDetailsContainer;

  @NonNull
  public final TextView additionalDetailsText;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookTitleLabel;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView shipsTo;

  @NonNull
  public final TextView shipsToLabel;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, after all ten lookups have passed their null checks; it
   * only stores its arguments.
   */
  private FragmentMinisSendToPrintBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalDetailsContainer,
      @NonNull TextView additionalDetailsText, @NonNull TextView bookTitle,
      @NonNull TextView bookTitleLabel, @NonNull MaterialButton confirmButton,
      @NonNull ImageView icon, @NonNull ConstraintLayout loading, @NonNull TextView shipsTo,
      @NonNull TextView shipsToLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalDetailsContainer = additionalDetailsContainer;
    this.additionalDetailsText = additionalDetailsText;
    this.bookTitle = bookTitle;
    this.bookTitleLabel = bookTitleLabel;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.loading = loading;
    this.shipsTo = shipsTo;
    this.shipsToLabel = shipsToLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinisSendToPrintBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach is left false, so the root joins parent
    // only through the addView below and never twice.
    View root = inflater.inflate(R.layout.fragment_minis_send_to_print_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinisSendToPrintBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.additionalDetailsContainer;
      // The result type follows the variable, so a view under this ID that is not a
      // ConstraintLayout throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout additionalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.additionalDetailsText;
      TextView additionalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsText == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookTitleLabel;
      TextView bookTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleLabel == null) {
        break missingId;
      }

      // If confirmButton is absent, the four lookups before it have passed, the break comes here,
      // and icon, loading, shipsTo, shipsToLabel and title are never searched.
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.shipsTo;
      TextView shipsTo = ViewBindings.findChildViewById(rootView, id);
      if (shipsTo == null) {
        break missingId;
      }

      id = R.id.shipsToLabel;
      TextView shipsToLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipsToLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after the ten lookups; a root of another class throws
      // ClassCastException here.
      return new FragmentMinisSendToPrintBottomSheetBinding((ConstraintLayout) rootView,
          additionalDetailsContainer, additionalDetailsText, bookTitle, bookTitleLabel,
          confirmButton, icon, loading, shipsTo, shipsToLabel, title);
    }
    // The resource name comes from the ID left by the last lookup, the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
