/*
 * Gives typed access to the views of an address form: name, street, city, postal code, region and
 * country inputs, a region and a country spinner, and a floating button. Only bind is offered, so
 * the caller must pass a view tree that already exists. bind resolves all ten children by id
 * before any binding is made. A missing child stops binding with an exception naming its id, and
 * the root itself must be a ConstraintLayout.
 */
package com.bratevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.BreakfastTextInputView;
import com.bratevex.core.view.Spinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewAddressFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreakfastTextInputView cityLayout;

  @NonNull
  public final BreakfastTextInputView countryLayout;

  /**
   * This Spinner is com.bratevex.core.view.Spinner, from the import. The region spinner below is
   * the platform one.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final FloatingActionButton debugAdd;

  @NonNull
  public final BreakfastTextInputView nameInputView;

  @NonNull
  public final BreakfastTextInputView postalCodeLayout;

  @NonNull
  public final BreakfastTextInputView regionLayout;

  /**
   * Written fully qualified because the simple name Spinner already refers to the imported
   * com.bratevex.core.view.Spinner.
   */
  @NonNull
  public final android.widget.Spinner regionSpinner;

  @NonNull
  public final BreakfastTextInputView street1Layout;

  @NonNull
  public final BreakfastTextInputView street2Layout;

  /**
   * Private, so bind is the only way to build a binding; it assigns each field once.
   */
  private ViewAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreakfastTextInputView cityLayout, @NonNull BreakfastTextInputView countryLayout,
      @NonNull Spinner countrySpinner, @NonNull FloatingActionButton debugAdd,
      @NonNull BreakfastTextInputView nameInputView,
      @NonNull BreakfastTextInputView postalCodeLayout,
      @NonNull BreakfastTextInputView regionLayout, @NonNull android.widget.Spinner regionSpinner,
      @NonNull BreakfastTextInputView street1Layout,
      @NonNull BreakfastTextInputView street2Layout) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.countrySpinner = countrySpinner;
    this.debugAdd = debugAdd;
    this.nameInputView = nameInputView;
    this.postalCodeLayout = postalCodeLayout;
    this.regionLayout = regionLayout;
    this.regionSpinner = regionSpinner;
    this.street1Layout = street1Layout;
    this.street2Layout = street2Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the form's ConstraintLayout root, not a parent of it. The lookups
   * search below rootView, and the return casts rootView itself.
   */
  @NonNull
  public static ViewAddressFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // for example cityLayout ahead of countryLayout.
    missingId: {
      id = R.id.cityLayout;
      BreakfastTextInputView cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      BreakfastTextInputView countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      // A view here that is not the imported Spinner class, such as a plain platform Spinner,
      // fails with ClassCastException on assignment rather than with the missing-view exception.
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.debugAdd;
      FloatingActionButton debugAdd = ViewBindings.findChildViewById(rootView, id);
      if (debugAdd == null) {
        break missingId;
      }

      id = R.id.nameInputView;
      BreakfastTextInputView nameInputView = ViewBindings.findChildViewById(rootView, id);
      if (nameInputView == null) {
        break missingId;
      }

      id = R.id.postalCodeLayout;
      BreakfastTextInputView postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      BreakfastTextInputView regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionSpinner;
      // Any view assignable to android.widget.Spinner is accepted here, while the countrySpinner
      // lookup above demands the imported class instead.
      android.widget.Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.street1Layout;
      BreakfastTextInputView street1Layout = ViewBindings.findChildViewById(rootView, id);
      if (street1Layout == null) {
        break missingId;
      }

      id = R.id.street2Layout;
      BreakfastTextInputView street2Layout = ViewBindings.findChildViewById(rootView, id);
      if (street2Layout == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than the missing-view exception.
      return new ViewAddressFormBinding((ConstraintLayout) rootView, cityLayout, countryLayout,
          countrySpinner, debugAdd, nameInputView, postalCodeLayout, regionLayout, regionSpinner,
          street1Layout, street2Layout);
    }
    // id still holds the failed lookup, so a missing street2Layout yields its full resource name
    // in the message instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
