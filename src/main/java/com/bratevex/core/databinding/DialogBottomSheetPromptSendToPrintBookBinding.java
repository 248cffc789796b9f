/*
 * Inflates or wraps the dialog_bottom_sheet_prompt_send_to_print_book layout and exposes two
 * TextViews and a SmartSkewyView as typed fields. Both inflate overloads finish in bind. bind
 * resolves the three ids in order and throws at the first one missing, naming it by resource name.
 * It returns a binding only when all three are found.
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
import com.bratevex.core.view.SmartSkewyView;

/**
 * Typed handles to the dialog_bottom_sheet_prompt_send_to_print_book layout; every field is required and non-null after bind.
 */
public final class DialogBottomSheetPromptSendToPrintBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView readyToPrintBadge;

  /**
   * SmartSkewyView is a project view class from com.bratevex.core.view; the lookup is typed to it,
   * so the layout must declare that class for this id.
   */
  @NonNull
  public final SmartSkewyView skewyView;

  /**
   * Private; bind is the only caller, and it runs the constructor only after all three views are
   * non-null.
   */
  private DialogBottomSheetPromptSendToPrintBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText, @NonNull TextView readyToPrintBadge, @NonNull SmartSkewyView skewyView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.readyToPrintBadge = readyToPrintBadge;
    this.skewyView = skewyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only informs the root's layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_prompt_send_to_print_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPromptSendToPrintBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.readyToPrintBadge;
      TextView readyToPrintBadge = ViewBindings.findChildViewById(rootView, id);
      if (readyToPrintBadge == null) {
        break missingId;
      }

      // This is the last check. If only skewyView is absent, the two text lookups succeed and the
      // exception names skewyView.
      id = R.id.skewyView;
      SmartSkewyView skewyView = ViewBindings.findChildViewById(rootView, id);
      if (skewyView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new DialogBottomSheetPromptSendToPrintBookBinding((ConstraintLayout) rootView, dateText, readyToPrintBadge, skewyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
