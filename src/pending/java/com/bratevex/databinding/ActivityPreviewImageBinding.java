/*
 * Binds the image preview layout: a RelativeLayout root with close, edit and include-in-book
 * buttons, two toolbar layouts and a zoomable ImageViewTouch. Both inflate methods load
 * R.layout.activity_preview_image and hand the tree to bind. bind finds each of the six children
 * by id in a fixed order, and only then calls the private constructor, so every field of a built
 * binding is non-null.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityPreviewImageBinding implements ViewBinding {
  /**
   * Filled by casting the root to RelativeLayout; a root of another type throws ClassCastException
   * only after all six lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RelativeLayout editToolbar;

  @NonNull
  public final RelativeLayout excludeToolbar;

  /**
   * If the view under R.id.image is not an ImageViewTouch, the typed assignment in bind throws
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final Button includeInBook;

  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull Button editButton, @NonNull RelativeLayout editToolbar,
      @NonNull RelativeLayout excludeToolbar, @NonNull ImageViewTouch image,
      @NonNull Button includeInBook) {
    this.rootView = rootView;
    this.close = close;
    this.editButton = editButton;
    this.editToolbar = editToolbar;
    this.excludeToolbar = excludeToolbar;
    this.image = image;
    this.includeInBook = includeInBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and addView below attaches by hand, so attachToParent true needs a
    // non-null parent; bind's checks run after the root is added.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id behind; with
    // close and image both absent, close is reported.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editToolbar;
      RelativeLayout editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.excludeToolbar;
      RelativeLayout excludeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (excludeToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeInBook;
      Button includeInBook = ViewBindings.findChildViewById(rootView, id);
      if (includeInBook == null) {
        break missingId;
      }

      return new ActivityPreviewImageBinding((RelativeLayout) rootView, close, editButton,
          editToolbar, excludeToolbar, image, includeInBook);
    }
    // The message carries the resource name, e.g. package:id/includeInBook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
