/*
 * Binds the activity_edit_cover layout, rooted in a ConstraintLayout, to typed fields for a crop
 * view, two material buttons, a progress bar, a title, a cover card, a toolbar and a guideline.
 * inflate builds the tree detached, adds it to a parent when asked and calls bind. bind walks the
 * required ids in alphabetical order and casts the root for the container field at that field's
 * place in the order. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the instance through the private constructor.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.view.CropView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityEditCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root for this field instead of looking it up among the
   * children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final MaterialButton editCoverApplyCrop;

  @NonNull
  public final MaterialButton editCoverChooseNew;

  @NonNull
  public final ProgressBar editCoverLoading;

  @NonNull
  public final TextView editCoverTitle;

  @NonNull
  public final CardView fullCover;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints, yet bind still
   * requires it by id like any other child.
   */
  @NonNull
  public final Guideline topGuide;

  private ActivityEditCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout cropContainer,
      @NonNull CropView cropView, @NonNull MaterialButton editCoverApplyCrop,
      @NonNull MaterialButton editCoverChooseNew, @NonNull ProgressBar editCoverLoading,
      @NonNull TextView editCoverTitle, @NonNull CardView fullCover, @NonNull Toolbar toolbar,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.container = container;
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
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root, with the parent used only for layout
    // params. The addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Cast here, between bg_image and crop_container in alphabetical order. A root of the wrong
      // class therefore throws ClassCastException before any later child is checked, even a
      // missing one.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.crop_container;
      ConstraintLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.cropView;
      // CropView is a project class. A view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.edit_cover_apply_crop;
      MaterialButton editCoverApplyCrop = ViewBindings.findChildViewById(rootView, id);
      if (editCoverApplyCrop == null) {
        break missingId;
      }

      id = R.id.edit_cover_choose_new;
      MaterialButton editCoverChooseNew = ViewBindings.findChildViewById(rootView, id);
      if (editCoverChooseNew == null) {
        break missingId;
      }

      id = R.id.edit_cover_loading;
      ProgressBar editCoverLoading = ViewBindings.findChildViewById(rootView, id);
      if (editCoverLoading == null) {
        break missingId;
      }

      id = R.id.edit_cover_title;
      TextView editCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCoverTitle == null) {
        break missingId;
      }

      id = R.id.full_cover;
      CardView fullCover = ViewBindings.findChildViewById(rootView, id);
      if (fullCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_guide;
      // The final lookup; reaching the constructor call means every earlier id was found.
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      return new ActivityEditCoverBinding((ConstraintLayout) rootView, appBarLayout, bgImage,
          container, cropContainer, cropView, editCoverApplyCrop, editCoverChooseNew,
          editCoverLoading, editCoverTitle, fullCover, toolbar, topGuide);
    }
    // Example: if edit_cover_loading is absent, id still holds R.id.edit_cover_loading at the
    // break. The message names it, and edit_cover_title and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
