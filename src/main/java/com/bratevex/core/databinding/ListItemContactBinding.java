/*
 * Gives typed, final references to the children of the list_item_contact layout, so callers can
 * skip repeated id lookups. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind checks each required child by id
 * in a fixed order. It builds the binding only when all of them are present, and otherwise throws
 * with the resource name of the first one it could not find.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactCell;

  @NonNull
  public final ImageView contactCheckBox;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  private ListItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactCell, @NonNull ImageView contactCheckBox,
      @NonNull TextView contactName, @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.contactCell = contactCell;
    this.contactCheckBox = contactCheckBox;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view, so the view is attached at most once, in the next step.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout contactCell = (ConstraintLayout) rootView;

      id = R.id.contact_check_box;
      ImageView contactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      return new ListItemContactBinding((ConstraintLayout) rootView, contactCell, contactCheckBox,
          contactName, contactPhone);
    }
    // id still holds the constant of the lookup that broke out. For example, it is contact_name
    // when the check box was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
