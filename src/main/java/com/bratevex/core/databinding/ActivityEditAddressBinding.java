/*
 * Gives typed access to the views of the activity_edit_address layout: an AddressFormView, a
 * ScrollView, a TextView, a ButtonCta and a Toolbar, under a ConstraintLayout root. Both inflate
 * overloads build the layout and pass its root to bind, which looks up each child id in a fixed
 * order. It constructs the binding only when all five are found, so an instance never holds a null
 * field. The first absent id aborts with a NullPointerException naming it.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.checkout.view.AddressFormView;
import com.bratevex.core.widget.ButtonCta;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressFormView addressForm;

  @NonNull
  public final ScrollView addressFormLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressFormView addressForm, @NonNull ScrollView addressFormLayout,
      @NonNull TextView deleteButton, @NonNull ButtonCta doneButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.addressFormLayout = addressFormLayout;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false so the returned view is the layout's own root rather than the parent, which is
    // what bind must search; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressForm;
      AddressFormView addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.id.addressFormLayout;
      ScrollView addressFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFormLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, addressForm,
          addressFormLayout, deleteButton, doneButton, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // deleteButton is absent, the form and scroll view already found are dropped and the message
    // names the deleteButton id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
