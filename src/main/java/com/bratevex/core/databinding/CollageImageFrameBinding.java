/*
 * Binds a view holding the collage image frame layout, looking up addIcon, image and progress
 * under the root in that order and exposing the root FrameLayout itself as root. A missing child
 * ends the lookup with a NullPointerException naming that ID. A root of another type fails the
 * cast with ClassCastException.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class CollageImageFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View addIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, exposed publicly, while rootView is private and reached through
   * getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private CollageImageFrameBinding(@NonNull FrameLayout rootView, @NonNull View addIcon,
      @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.image = image;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageImageFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the one to report.
    missingId: {
      id = R.id.addIcon;
      View addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new CollageImageFrameBinding((FrameLayout) rootView, addIcon, image, progress, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
