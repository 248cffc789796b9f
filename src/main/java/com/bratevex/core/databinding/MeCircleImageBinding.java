/*
 * Gives typed access to a small ConstraintLayout holding one RoundedImageView. inflate creates the
 * layout, attaches it to the parent if asked, and then passes it to bind. bind exposes the root as
 * both container and getRoot, and finds the image by id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MeCircleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView image;

  private MeCircleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCircleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException and never reaches the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new MeCircleImageBinding((ConstraintLayout) rootView, container, image);
    }
    // Only reached when the image lookup fails, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
