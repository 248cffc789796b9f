/*
 * Wraps the fragment_book_title_bottom_sheet layout, whose root must be a ConstraintLayout, in an
 * object that holds direct references to ten child views: a title field and its label, a button,
 * three switches, a date-range field and its label, a warning text and a toolbar. Both inflate
 * overloads build the view tree and then pass its root to bind. bind looks up each id in turn and
 * either builds the binding or throws, naming the first id it could not find. Callers that already
 * hold a view tree can call bind directly.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the fragment_book_title_bottom_sheet layout; every field is required and non-null after bind.
 */
public final class FragmentBookTitleBottomSheetBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; it is the same object passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is set once in the constructor from a lookup that bind has already
   * checked, so callers can use it without null checks for as long as they keep the binding.
   */
  @NonNull
  public final TextInputEditText bookTitle;

  @NonNull
  public final TextInputLayout bookTitleLabel;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final Switch showCoverTitleSwitch;

  @NonNull
  public final Switch showDateRangeSpine;

  @NonNull
  public final Switch showSpineTitleSwitch;

  @NonNull
  public final TextInputEditText spineDateRange;

  @NonNull
  public final TextInputLayout spineDateRangeLabel;

  @NonNull
  public final TextView spineWarning;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument passed
   * its null check first.
   */
  private FragmentBookTitleBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText bookTitle, @NonNull TextInputLayout bookTitleLabel, @NonNull MaterialButton cta, @NonNull Switch showCoverTitleSwitch, @NonNull Switch showDateRangeSpine, @NonNull Switch showSpineTitleSwitch, @NonNull TextInputEditText spineDateRange, @NonNull TextInputLayout spineDateRangeLabel, @NonNull TextView spineWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.bookTitleLabel = bookTitleLabel;
    this.cta = cta;
    this.showCoverTitleSwitch = showCoverTitleSwitch;
    this.showDateRangeSpine = showDateRangeSpine;
    this.showSpineTitleSwitch = showSpineTitleSwitch;
    this.spineDateRange = spineDateRange;
    this.spineDateRangeLabel = spineDateRangeLabel;
    this.spineWarning = spineWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_book_title_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTitleBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so with cta and toolbar both absent
    // only cta is reported and the switches are never searched.
    missingId: {
      id = R.id.bookTitle;
      TextInputEditText bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookTitleLabel;
      TextInputLayout bookTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleLabel == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.showCoverTitleSwitch;
      Switch showCoverTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showCoverTitleSwitch == null) {
        break missingId;
      }

      id = R.id.showDateRangeSpine;
      Switch showDateRangeSpine = ViewBindings.findChildViewById(rootView, id);
      if (showDateRangeSpine == null) {
        break missingId;
      }

      id = R.id.showSpineTitleSwitch;
      Switch showSpineTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showSpineTitleSwitch == null) {
        break missingId;
      }

      id = R.id.spineDateRange;
      TextInputEditText spineDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spineDateRange == null) {
        break missingId;
      }

      id = R.id.spineDateRangeLabel;
      TextInputLayout spineDateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (spineDateRangeLabel == null) {
        break missingId;
      }

      id = R.id.spineWarning;
      TextView spineWarning = ViewBindings.findChildViewById(rootView, id);
      if (spineWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // even when all ten children were found.
      return new FragmentBookTitleBottomSheetBinding((ConstraintLayout) rootView, bookTitle, bookTitleLabel, cta, showCoverTitleSwitch, showDateRangeSpine, showSpineTitleSwitch, spineDateRange, spineDateRangeLabel, spineWarning, toolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing toolbar gives a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
