/*
 * Binds the checkout shipping-address step, which holds two address sections, an email and
 * password sign-in area, and a GDPR view. It offers only bind, so the caller inflates the layout
 * and passes in the root. bind resolves eleven child views by id in a fixed order and throws an
 * exception naming the first one that is missing. A returned binding therefore has every field
 * set, including views the screen may keep hidden.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.checkout.view.AddressFormView;
import com.bratevex.core.checkout.view.AddressesView;
import com.bratevex.core.gdpr.view.GdprView;
import com.bratevex.core.view.BreakfastTextInputView;

/**
 * All eleven public view fields and the root are final and are assigned only by the private
 * constructor, which bind calls once every lookup has succeeded.
 */
public final class FragmentCheckoutShippingAddressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressFormView addressForm;

  @NonNull
  public final ScrollView addressFormLayout;

  @NonNull
  public final TextView addressFormShippingAddressLabel;

  @NonNull
  public final AddressesView addressList;

  @NonNull
  public final ConstraintLayout addressListLayout;

  @NonNull
  public final TextView addressListShippingAddressLabel;

  @NonNull
  public final BreakfastTextInputView emailAddressEditText;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final GdprView gdprView;

  @NonNull
  public final BreakfastTextInputView passwordEditText;

  @NonNull
  public final View spacer;

  private FragmentCheckoutShippingAddressStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressFormView addressForm, @NonNull ScrollView addressFormLayout,
      @NonNull TextView addressFormShippingAddressLabel, @NonNull AddressesView addressList,
      @NonNull ConstraintLayout addressListLayout,
      @NonNull TextView addressListShippingAddressLabel,
      @NonNull BreakfastTextInputView emailAddressEditText, @NonNull ConstraintLayout emailLayout,
      @NonNull GdprView gdprView, @NonNull BreakfastTextInputView passwordEditText,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.addressFormLayout = addressFormLayout;
    this.addressFormShippingAddressLabel = addressFormShippingAddressLabel;
    this.addressList = addressList;
    this.addressListLayout = addressListLayout;
    this.addressListShippingAddressLabel = addressListShippingAddressLabel;
    this.emailAddressEditText = emailAddressEditText;
    this.emailLayout = emailLayout;
    this.gdprView = gdprView;
    this.passwordEditText = passwordEditText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only entry point. The root must be a ConstraintLayout, and all eleven ids must be
   * present somewhere beneath it.
   */
  @NonNull
  public static FragmentCheckoutShippingAddressStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the exception, while
    // id still holds the failing lookup's value.
    missingId: {
      id = R.id.addressForm;
      AddressFormView addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      // This ScrollView is nested under the root, so it is found by id like any other child and
      // does not change the root's type.
      id = R.id.addressFormLayout;
      ScrollView addressFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFormLayout == null) {
        break missingId;
      }

      id = R.id.addressFormShippingAddressLabel;
      TextView addressFormShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressFormShippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.addressList;
      AddressesView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.addressListLayout;
      ConstraintLayout addressListLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressListLayout == null) {
        break missingId;
      }

      id = R.id.addressListShippingAddressLabel;
      TextView addressListShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressListShippingAddressLabel == null) {
        break missingId;
      }

      // Both text inputs share the BreakfastTextInputView type but have separate ids. Swapping the
      // ids in the layout would bind email and password to the wrong fields without any error.
      id = R.id.emailAddressEditText;
      BreakfastTextInputView emailAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Example: if the layout has no gdprView, id equals R.id.gdprView at the break. The message
      // names it, and passwordEditText and spacer are never looked up.
      id = R.id.gdprView;
      GdprView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      BreakfastTextInputView passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new FragmentCheckoutShippingAddressStepBinding((ConstraintLayout) rootView, addressForm,
          addressFormLayout, addressFormShippingAddressLabel, addressList, addressListLayout,
          addressListShippingAddressLabel, emailAddressEditText, emailLayout, gdprView,
          passwordEditText, spacer);
    }
    // The resource name in the message comes from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
