/*
 * Binds the body, title and username text views of duplo_review_item to typed fields. inflate
 * creates the layout and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind checks the three ids in that order and throws on the first one absent. The
 * binding is therefore built only when all three are present.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

/**
 * Typed handles to the duplo_review_item layout; every field is required and non-null after bind.
 */
public final class DuploReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  private DuploReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuploReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root takes layout params from parent, then adds the
    // root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new DuploReviewItemBinding((ConstraintLayout) rootView, body, title, username);
    }
    // getResourceName turns the id into its package:type/name form, ending in id/title for
    // example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
