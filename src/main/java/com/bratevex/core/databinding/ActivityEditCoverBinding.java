/*
 * Binds the views of the activity_edit_cover layout to typed final fields, and is created through
 * inflate or bind in the same way as the other bindings shown here. inflate builds the tree from
 * R.layout.activity_edit_cover and passes its root to bind. bind resolves eleven children by ID
 * and aborts with an exception that names the first missing one. Unlike its siblings, it takes
 * container straight from the root view instead of looking it up, so container and getRoot return
 * the same object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CropView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityEditCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImage;

  /**
   * The same object as rootView, so changing its layout or visibility affects the whole root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout separate from the root, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout cropContainer;

  /**
   * The binding only stores this reference and configures nothing on it.
   */
  @NonNull
  public final CropView cropView;

  /**
   * Two MaterialButton fields share one type, so only the constructor's argument order keeps them
   * from being swapped.
   */
  @NonNull
  public final MaterialButton editCoverApplyCrop;

  @NonNull
  public final MaterialButton editCoverChooseNew;

  /**
   * The ProgressBar is bound like any other child; its visibility is whatever the layout declares
   * until caller code changes it.
   */
  @NonNull
  public final ProgressBar editCoverLoading;

  @NonNull
  public final TextView editCoverTitle;

  @NonNull
  public final CardView fullCover;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuide;

  /**
   * container is passed separately from rootView, even though bind supplies the same instance for
   * both.
   */
  private ActivityEditCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout cropContainer,
      @NonNull CropView cropView, @NonNull MaterialButton editCoverApplyCrop,
      @NonNull MaterialButton editCoverChooseNew, @NonNull ProgressBar editCoverLoading,
      @NonNull TextView editCoverTitle, @NonNull CardView fullCover, @NonNull Toolbar toolbar,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgImage = bgImage;
    this.container = container;
    this.cropContainer = cropContainer;
    this.cropView = cropView;
    this.editCoverApplyCrop = editCoverApplyCrop;
    this.editCoverChooseNew = editCoverChooseNew;
    this.editCoverLoading = editCoverLoading;
    this.editCoverTitle = editCoverTitle;
    this.fullCover = fullCover;
    this.toolbar = toolbar;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; the attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any required ID fails at this call.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id on the lookup that failed, and the code after the block reports that
    // ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so it can never be the reported
      // missing view. It fails only when the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cropContainer;
      ConstraintLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.editCoverApplyCrop;
      MaterialButton editCoverApplyCrop = ViewBindings.findChildViewById(rootView, id);
      if (editCoverApplyCrop == null) {
        break missingId;
      }

      id = R.id.editCoverChooseNew;
      MaterialButton editCoverChooseNew = ViewBindings.findChildViewById(rootView, id);
      if (editCoverChooseNew == null) {
        break missingId;
      }

      id = R.id.editCoverLoading;
      ProgressBar editCoverLoading = ViewBindings.findChildViewById(rootView, id);
      if (editCoverLoading == null) {
        break missingId;
      }

      id = R.id.editCoverTitle;
      TextView editCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCoverTitle == null) {
        break missingId;
      }

      id = R.id.fullCover;
      CardView fullCover = ViewBindings.findChildViewById(rootView, id);
      if (fullCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // rootView and container go in as the same ConstraintLayout.
      return new ActivityEditCoverBinding((ConstraintLayout) rootView, appBarLayout, bgImage,
          container, cropContainer, cropView, editCoverApplyCrop, editCoverChooseNew,
          editCoverLoading, editCoverTitle, fullCover, toolbar, topGuide);
    }
    // Reached only after a break, so id is always one of the eleven looked-up IDs and never the
    // container's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
