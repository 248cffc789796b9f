/*
 * Binds the header, body and plus views of the duplo_expandable layout, along with its root
 * ConstraintLayout. inflate builds and optionally attaches the tree, then bind looks up the three
 * children in order. If one is missing, bind throws a NullPointerException naming the first absent
 * id. The root field and getRoot() return the same object.
 */
package com.bratevex.duplos.databinding;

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

import com.bratevex.duplos.R;

public final class DuploExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView plus;

  /**
   * Same instance as rootView, given as a field for direct access.
   */
  @NonNull
  public final ConstraintLayout root;

  private DuploExpandableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull ImageView plus, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.plus = plus;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploExpandableBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // Order is body, header, plus; because id is set before each search, a break reports exactly
    // the view that failed, e.g. a missing header is reported even if plus is also missing.
    missingId: {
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

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The cast runs only after all three children are found and throws ClassCastException if the
      // root is another view type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DuploExpandableBinding((ConstraintLayout) rootView, body, header, plus, root);
    }
    // getResourceName throws its own exception if the id has no entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
