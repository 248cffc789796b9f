/*
 * Binds the image preview screen from R.layout.activity_preview_image: an ImageViewTouch, two
 * RelativeLayout toolbars and three buttons under a RelativeLayout root. inflate creates the tree
 * and passes it to bind. bind resolves each view by id and fails with a NullPointerException
 * naming the first id it cannot find, so callers get a binding whose view fields are all set.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Each public field is a descendant found by id; the root itself is kept privately and exposed
 * only through getRoot.
 */
public final class ActivityPreviewImageBinding implements ViewBinding {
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

  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final Button includeInBook;

  /**
   * Private; bind is the only caller, and it calls this only after all six lookups have succeeded.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the addView below attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is close, edit_button, edit_toolbar, exclude_toolbar, image,
    // include_in_book; if several are missing, the error reports whichever comes first in this
    // order.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The XML ids in this layout are snake_case, such as edit_button, while the fields use
      // camelCase.
      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_toolbar;
      RelativeLayout editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.exclude_toolbar;
      RelativeLayout excludeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (excludeToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_in_book;
      Button includeInBook = ViewBindings.findChildViewById(rootView, id);
      if (includeInBook == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the lookups, so a root of another type
      // passes every lookup before failing with ClassCastException.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, close, editButton,
          editToolbar, excludeToolbar, image, includeInBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
