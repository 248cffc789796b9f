/*
 * Wraps R.layout.view_batch_photo_filter in typed references. inflate builds the tree and passes
 * it to bind, which treats the root itself as background. bind then looks up the filter name label
 * and the preview and selection images, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewBatchPhotoFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView selectionImage;

  private ViewBatchPhotoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView filterName,
      @NonNull ImageView previewImage, @NonNull ImageView selectionImage) {
    this.rootView = rootView;
    this.background = background;
    this.filterName = filterName;
    this.previewImage = previewImage;
    this.selectionImage = selectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with parent's layout
    // params. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.view_batch_photo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchPhotoFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist. id stays unassigned until the filterName
      // lookup, and each break follows an assignment.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      return new ViewBatchPhotoFilterBinding((ConstraintLayout) rootView, background, filterName,
          previewImage, selectionImage);
    }
    // For example, with only selectionImage absent, id holds R.id.selectionImage at the break and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
