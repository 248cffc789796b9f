/*
 * Binds the image1 and text1 views of the duplo_image layout. inflate creates and optionally
 * attaches the view tree and passes it to bind. bind finds both children in order or throws a
 * NullPointerException naming the first missing one. There is no public root field, so the
 * ConstraintLayout is reached only through getRoot().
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

public final class DuploImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text1;

  private DuploImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.duplo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploImageBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // image1 is looked up first, then text1; because id is set before each search, a break names
    // the first one not found, e.g. image1 even if both are missing.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DuploImageBinding((ConstraintLayout) rootView, image1, text1);
    }
    // getResourceName throws its own exception when the id is unknown to the resources, in place
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
