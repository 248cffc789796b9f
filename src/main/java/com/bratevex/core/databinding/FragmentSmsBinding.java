/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout, holding one final
 * reference per required child so callers never repeat ID lookups. The static bind method takes a
 * root view that is already inflated, looks up fourteen children by resource ID in a fixed order,
 * and passes them with the root to the private constructor. An instance therefore exists only when
 * every lookup has succeeded; otherwise bind throws. getRoot and the public root field both return
 * the view given to bind, and no reference changes after construction.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.Spinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind calls the private constructor, and only after checking each view for null, so callers
 * may rely on every public field being non-null for the life of the instance.
 */
public final class FragmentSmsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. It is the same object as the public
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputLayout countrySpinnerLayout;

  @NonNull
  public final TextInputEditText countryText;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final AppCompatCheckBox preferenceCheckBox;

  @NonNull
  public final ConstraintLayout preferenceLayout;

  /**
   * Set from the root view itself rather than from a child found by ID, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText smsEditText;

  @NonNull
  public final TextInputLayout smsLayout;

  @NonNull
  public final TextView termsAndPrivacy;

  private FragmentSmsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull Spinner countrySpinner, @NonNull TextInputLayout countrySpinnerLayout,
      @NonNull TextInputEditText countryText, @NonNull MaterialButton cta, @NonNull TextView header,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView moreInfo,
      @NonNull AppCompatCheckBox preferenceCheckBox, @NonNull ConstraintLayout preferenceLayout,
      @NonNull ConstraintLayout root, @NonNull TextInputEditText smsEditText,
      @NonNull TextInputLayout smsLayout, @NonNull TextView termsAndPrivacy) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.countrySpinner = countrySpinner;
    this.countrySpinnerLayout = countrySpinnerLayout;
    this.countryText = countryText;
    this.cta = cta;
    this.header = header;
    this.info1 = info1;
    this.info2 = info2;
    this.moreInfo = moreInfo;
    this.preferenceCheckBox = preferenceCheckBox;
    this.preferenceLayout = preferenceLayout;
    this.root = root;
    this.smsEditText = smsEditText;
    this.smsLayout = smsLayout;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast. The first required child that is not found stops further lookups, so a layout
   * lacking both countryText and smsLayout reports only countryText, because its lookup comes
   * first in this order.
   */
  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so when a break leaves the labeled block, id
    // still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.chevron;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // result type is inferred from the assignment, so a view of another class carrying this ID
      // fails here with a ClassCastException instead of a null.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.countrySpinnerLayout;
      TextInputLayout countrySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextInputEditText countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.preferenceCheckBox;
      AppCompatCheckBox preferenceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCheckBox == null) {
        break missingId;
      }

      id = R.id.preferenceLayout;
      ConstraintLayout preferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferenceLayout == null) {
        break missingId;
      }

      // The root comes from a cast rather than a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here, but only after the eleven lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.smsEditText;
      TextInputEditText smsEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsEditText == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      TextInputLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null. rootView is cast again
      // for the private field, giving rootView and root the same object.
      return new FragmentSmsBinding((ConstraintLayout) rootView, chevron, countrySpinner,
          countrySpinnerLayout, countryText, cta, header, info1, info2, moreInfo,
          preferenceCheckBox, preferenceLayout, root, smsEditText, smsLayout, termsAndPrivacy);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into its full
    // resource name, so the exception message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
