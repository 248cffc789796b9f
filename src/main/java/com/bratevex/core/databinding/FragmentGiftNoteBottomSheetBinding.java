/*
 * Gathers a ConstraintLayout root and seven views found under it by ID into public final fields,
 * so callers reach each view without doing their own lookups. The static bind method is the only
 * way to build one. It searches the IDs in field order, stops at the first one not found and
 * throws with that ID's resource name. Only when all seven are found does it cast the root and
 * call the private constructor. The caller passes in a view already inflated from the layout.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final View handle;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each lookup has passed its null check.
   */
  private FragmentGiftNoteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta doneButton, @NonNull View handle, @NonNull ConstraintLayout loading,
      @NonNull TextInputEditText noteEditText, @NonNull TextInputLayout noteLayout,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.handle = handle;
    this.loading = loading;
    this.noteEditText = noteEditText;
    this.noteLayout = noteLayout;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftNoteBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      // If both handle and title are absent, the break comes at handle, the second lookup, so the
      // message names handle and title is never searched.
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

      id = R.id.noteEditText;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentGiftNoteBottomSheetBinding((ConstraintLayout) rootView, doneButton,
          handle, loading, noteEditText, noteLayout, status, title);
    }
    // getResourceName turns the numeric ID left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
