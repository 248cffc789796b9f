/*
 * Inflates or wraps the duplo_two_image layout and hands back its root with two ImageViews and two
 * TextViews. Both inflate overloads pass the inflated root to bind, which looks the four children
 * up in a fixed order and builds the binding only when all are found, otherwise throwing with the
 * first missing id.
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

/**
 * Typed handles to the duplo_two_image layout; every field is required and non-null after bind.
 */
public final class DuploTwoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private DuploTwoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuploTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the attach step below controls it; parent still lends its
    // layout params to the root.
    View root = inflater.inflate(R.layout.duplo_two_image, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploTwoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Children are checked as image1, image2, text1, text2; if both image2 and text1 are missing,
    // id still holds image2 when the block is left, so only image2 is reported.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all four lookups were non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new DuploTwoImageBinding((ConstraintLayout) rootView, image1, image2, text1, text2);
    }
    // Builds the message from the resource name, such as one ending in id/image2, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
