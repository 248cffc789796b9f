/*
 * Binds the single image1 view of the duplo_full_image layout and its root ConstraintLayout, which
 * is exposed both as the root field and through getRoot(). inflate makes and optionally attaches
 * the view, then bind checks for image1. If image1 is absent, bind throws a NullPointerException
 * naming it.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ConstraintLayout root;

  private DuploFullImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.image1 = image1;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is the separate addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploFullImageBinding bind(@NonNull View rootView) {
    // One required view, so a failed lookup throws at once with the resource name rather than
    // breaking out of a labeled block.
    int id = R.id.image1;
    ImageView image1 = ViewBindings.findChildViewById(rootView, id);
    if (image1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // root and rootView become the same object; a root that is not a ConstraintLayout gives a
    // ClassCastException.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new DuploFullImageBinding((ConstraintLayout) rootView, image1, root);
  }
}
