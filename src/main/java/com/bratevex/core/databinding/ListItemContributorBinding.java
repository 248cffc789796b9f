/*
 * Exposes the contributor row layout as a binding under a ConstraintLayout root, with two text
 * views (email, name) and two image views (profileImage, remove). Both inflate overloads inflate
 * that layout and defer to bind, so every binding is produced by bind. bind looks the four views
 * up by id in a fixed order and constructs the object only when all are present. An absent view
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the list_item_contributor layout; every field is required and non-null after bind.
 */
public final class ListItemContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView remove;

  /**
   * Private so that every instance comes from bind and holds views that were all found.
   */
  private ListItemContributorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email, @NonNull TextView name, @NonNull ImageView profileImage, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.profileImage = profileImage;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_contributor, parent, false);
    // With attachToParent true the root is added to parent here. Adding it again elsewhere would
    // fail, since a view can have only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContributorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block gives all four checks one shared error path instead of a throw per view.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Example: a layout with email, name and profileImage but no remove leaves id at
      // R.id.remove, and the exception names it.
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ListItemContributorBinding((ConstraintLayout) rootView, email, name, profileImage, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
