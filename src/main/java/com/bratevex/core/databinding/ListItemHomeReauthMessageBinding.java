/*
 * Holds typed references to the body, header and icon of the reauth message list item, rooted at a
 * ConstraintLayout. Either inflate overload ends in bind, which looks the three children up by id
 * and builds the binding, or throws a NullPointerException naming the first id not found.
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
 * bind takes a view already inflated from the matching layout; inflate inflates it first.
 */
public final class ListItemHomeReauthMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  private ListItemHomeReauthMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull TextView header, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeReauthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; with a null parent the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeReauthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent fails at addView, which is why the one-argument
    // overload passes false.
    View root = inflater.inflate(R.layout.list_item_home_reauth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeReauthMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Checked in the order body, header, icon; for example, a layout lacking both header and
      // icon is reported as missing header.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Constructed only when all three lookups have returned non-null.
      return new ListItemHomeReauthMessageBinding((ConstraintLayout) rootView, body, header, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
