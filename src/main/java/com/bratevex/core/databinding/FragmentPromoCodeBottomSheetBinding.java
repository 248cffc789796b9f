/*
 * Gives typed access to the fragment_promo_code_bottom_sheet layout: a plain EditText for the
 * code, a done button, a progress bar and a title under a ConstraintLayout root. inflate builds
 * the tree and forwards the root to bind. bind resolves the four ids in order, returning the
 * binding when all are found and throwing for the first one that is not.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the fragment_promo_code_bottom_sheet layout; every field is required and non-null after bind.
 */
public final class FragmentPromoCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain EditText, so the view under this id must be an EditText or a subclass; a view
   * of another type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  private FragmentPromoCodeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeEditText, @NonNull MaterialButton doneButton, @NonNull ProgressBar loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.doneButton = doneButton;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_promo_code_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If doneButton is missing, codeEditText is found first and the break leaves id =
    // R.id.doneButton; loading and title are not searched.
    missingId: {
      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a root of any other type.
      return new FragmentPromoCodeBottomSheetBinding((ConstraintLayout) rootView, codeEditText, doneButton, loading, title);
    }
    // id names the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
