/*
 * Gives typed access to the gift card bottom sheet layout, either by inflating it or by wrapping a
 * tree already inflated. Both routes end in bind, which resolves six children by id in a fixed
 * order and throws with the resource name of the first id it does not find. The private
 * constructor then stores them, along with the root, in final fields.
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
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftCardBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeEditText;

  /**
   * codeLayout and codeEditText are each found on their own by id; bind does not check how they
   * are nested.
   */
  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final View handle;

  /**
   * A ConstraintLayout below the root, distinct from rootView, looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView title;

  private FragmentGiftCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout codeLayout,
      @NonNull ButtonCta doneButton, @NonNull View handle, @NonNull ConstraintLayout loading,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeLayout = codeLayout;
    this.doneButton = doneButton;
    this.handle = handle;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // the add is left to the next step.
    View root = inflater.inflate(R.layout.fragment_gift_card_bottom_sheet, parent, false);
    // parent must be non-null here because addView is called on it directly; with attachToParent
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // If doneButton is missing, for instance, codeEditText and codeLayout were found first and id
    // is left as R.id.doneButton for the message below.
    missingId: {
      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root runs only after all six children resolve; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentGiftCardBottomSheetBinding((ConstraintLayout) rootView, codeEditText,
          codeLayout, doneButton, handle, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
