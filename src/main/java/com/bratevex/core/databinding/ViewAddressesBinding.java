/*
 * Binds the addresses layout R.layout.view_addresses to typed view references. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and stops at the first
 * absent one, throwing a NullPointerException that names it. A successful bind yields a holder
 * whose final public fields point at the inflated views, including the floating action button, its
 * reveal menu, the list and the alert text. The root must be a ConstraintLayout, because it is
 * cast to that type both for getRoot and for addressesView.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.melnykov.fab.FloatingActionButton;

import io.codetail.widget.RevealLinearLayout;

public final class ViewAddressesBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this exact object, so it and addressesView refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFromContact;

  @NonNull
  public final ImageView addFromContactIcon;

  @NonNull
  public final RelativeLayout addFromContactLayout;

  @NonNull
  public final TextView addManually;

  @NonNull
  public final RelativeLayout addManuallyLayout;

  /**
   * Not a child lookup: bind fills this with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addressesView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView emptyAdd;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RevealLinearLayout fabMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shippingAlert;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ViewAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFromContact, @NonNull ImageView addFromContactIcon,
      @NonNull RelativeLayout addFromContactLayout, @NonNull TextView addManually,
      @NonNull RelativeLayout addManuallyLayout, @NonNull ConstraintLayout addressesView,
      @NonNull ImageView editIcon, @NonNull TextView emptyAdd, @NonNull FloatingActionButton fab,
      @NonNull RevealLinearLayout fabMenu, @NonNull RecyclerView recyclerView,
      @NonNull TextView shippingAlert) {
    this.rootView = rootView;
    this.addFromContact = addFromContact;
    this.addFromContactIcon = addFromContactIcon;
    this.addFromContactLayout = addFromContactLayout;
    this.addManually = addManually;
    this.addManuallyLayout = addManuallyLayout;
    this.addressesView = addressesView;
    this.editIcon = editIcon;
    this.emptyAdd = emptyAdd;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.recyclerView = recyclerView;
    this.shippingAlert = shippingAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build layout params
    // from parent without adding the view. The optional addView then attaches it with those
    // params, so both branches reach bind with the same tree.
    View root = inflater.inflate(R.layout.view_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means all eleven child lookups succeeded.
    missingId: {
      id = R.id.addFromContact;
      TextView addFromContact = ViewBindings.findChildViewById(rootView, id);
      if (addFromContact == null) {
        break missingId;
      }

      id = R.id.add_from_contact_icon;
      ImageView addFromContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFromContactIcon == null) {
        break missingId;
      }

      id = R.id.addFromContactLayout;
      RelativeLayout addFromContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFromContactLayout == null) {
        break missingId;
      }

      id = R.id.addManually;
      TextView addManually = ViewBindings.findChildViewById(rootView, id);
      if (addManually == null) {
        break missingId;
      }

      id = R.id.addManuallyLayout;
      RelativeLayout addManuallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyLayout == null) {
        break missingId;
      }

      // The root doubles as addressesView and is cast rather than looked up, so id still holds
      // R.id.addManuallyLayout here. A root of another type fails with ClassCastException, but
      // only after the five lookups above succeed.
      ConstraintLayout addressesView = (ConstraintLayout) rootView;

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.emptyAdd;
      TextView emptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdd == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      RevealLinearLayout fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shippingAlert;
      TextView shippingAlert = ViewBindings.findChildViewById(rootView, id);
      if (shippingAlert == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new ViewAddressesBinding((ConstraintLayout) rootView, addFromContact,
          addFromContactIcon, addFromContactLayout, addManually, addManuallyLayout, addressesView,
          editIcon, emptyAdd, fab, fabMenu, recyclerView, shippingAlert);
    }
    // For example, if only the fab is absent, the first seven lookups succeed and id holds
    // R.id.fab at the break. The message then ends with that id's resource name in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
