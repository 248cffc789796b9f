/*
 * Binds the list_item_address layout, a ConstraintLayout holding details and name texts, an image
 * and an editButton Button. inflate builds the tree and hands it to bind. bind finds the four
 * children in the order details, editButton, image, name and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ListItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull Button editButton, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.details = details;
    this.editButton = editButton;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own top view, while passing parent
    // still lets its layout parameters apply. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.list_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Every failed lookup breaks out here and falls to the throw, so the constructor runs only
    // with four non-null children.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The top view is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children have been found.
      return new ListItemAddressBinding((ConstraintLayout) rootView, details, editButton, image,
          name);
    }
    // Example: if name is absent but the other three are found, id is R.id.name and the message
    // ends with that id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
