/*
 * Binds the list_item_cart_gift_note layout: the addNoteButton and editNoteButton MaterialButtons
 * plus two TextViews, note and noteLabel, under a ConstraintLayout root. Both inflate overloads
 * end in bind, which finds the four views in that order and throws naming the first one absent.
 * All four are required, so a layout lacking either button fails to bind.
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
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_cart_gift_note layout; every field is required and non-null after bind.
 */
public final class ListItemCartGiftNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNoteButton;

  @NonNull
  public final MaterialButton editNoteButton;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteLabel;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private ListItemCartGiftNoteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addNoteButton, @NonNull MaterialButton editNoteButton, @NonNull TextView note, @NonNull TextView noteLabel) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.editNoteButton = editNoteButton;
    this.note = note;
    this.noteLabel = noteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartGiftNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ListItemCartGiftNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.list_item_cart_gift_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartGiftNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Trace: with addNoteButton present and editNoteButton absent, id is R.id.editNoteButton when
    // the block exits. note and noteLabel are then never searched.
    missingId: {
      id = R.id.addNoteButton;
      MaterialButton addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.editNoteButton;
      MaterialButton editNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (editNoteButton == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ListItemCartGiftNoteBinding((ConstraintLayout) rootView, addNoteButton, editNoteButton, note, noteLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
