/*
 * Gives typed, final references to the children of the list_item_home_login layout. inflate
 * creates the tree detached, optionally adds it to parent, and passes the root to bind. bind first
 * casts the root to ConstraintLayout. It then requires five children by id, in the order
 * create_account_button, header, sign_in_button, spacer, subheader. The first child not found
 * aborts the bind with an exception naming its resource.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemHomeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Typed as a plain View, so any view class carrying the spacer id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subheader;

  private ListItemHomeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton createAccountButton,
      @NonNull TextView header, @NonNull MaterialButton signInButton, @NonNull View spacer,
      @NonNull TextView subheader) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.header = header;
    this.signInButton = signInButton;
    this.spacer = spacer;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // caller's control while still using the parent's layout params.
    View root = inflater.inflate(R.layout.list_item_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeLoginBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast comes before the child lookups, so a non-ConstraintLayout root fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.create_account_button;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // This constant comes from another package's R class rather than com.bratevex.R. The lookup
      // matches only a child whose id equals that constant.
      id = com.blueshift.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      return new ListItemHomeLoginBinding((ConstraintLayout) rootView, container,
          createAccountButton, header, signInButton, spacer, subheader);
    }
    // The resource name is resolved from the id left by the failed lookup. For example, if only
    // subheader is absent, the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
