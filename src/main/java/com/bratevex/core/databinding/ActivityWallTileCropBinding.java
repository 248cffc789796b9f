/*
 * Binds the wall-tile crop screen to typed fields: its app bar, crop view and container, action
 * buttons, helper and warning texts, and two progress bars. Both inflate overloads inflate
 * R.layout.activity_wall_tile_crop and pass the root to bind. bind finds thirteen child views by
 * id and builds the binding, or throws naming the first missing id. The root field and getRoot
 * return the same ConstraintLayout instance.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.bratevex.core.widget.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityWallTileCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton changePhoto;

  /**
   * Typed only as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View corner;

  @NonNull
  public final ConstraintLayout cropLayout;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ButtonCta done;

  @NonNull
  public final TextView helperText1;

  @NonNull
  public final TextView helperText2;

  /**
   * progress and progressBar are separate ids, and bind fails if either one is missing.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton removeTile;

  @NonNull
  public final TextView resolutionWarning;

  /**
   * Refers to the layout's root itself, the same object getRoot returns, not to a child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWallTileCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton changePhoto, @NonNull View corner,
      @NonNull ConstraintLayout cropLayout, @NonNull CropImageView cropView,
      @NonNull ButtonCta done, @NonNull TextView helperText1, @NonNull TextView helperText2,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton removeTile, @NonNull TextView resolutionWarning,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePhoto = changePhoto;
    this.corner = corner;
    this.cropLayout = cropLayout;
    this.cropView = cropView;
    this.done = done;
    this.helperText1 = helperText1;
    this.helperText2 = helperText2;
    this.progress = progress;
    this.progressBar = progressBar;
    this.removeTile = removeTile;
    this.resolutionWarning = resolutionWarning;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallTileCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallTileCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build layout parameters for the inflated root.
    // The addView below does any attaching, and requesting it with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wall_tile_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallTileCropBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The thirteen lookups run in a fixed order and stop at the first null. If several views are
    // absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.changePhoto;
      MaterialButton changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.corner;
      View corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.cropLayout;
      ConstraintLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.done;
      ButtonCta done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.helperText1;
      TextView helperText1 = ViewBindings.findChildViewById(rootView, id);
      if (helperText1 == null) {
        break missingId;
      }

      id = R.id.helperText2;
      TextView helperText2 = ViewBindings.findChildViewById(rootView, id);
      if (helperText2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeTile;
      MaterialButton removeTile = ViewBindings.findChildViewById(rootView, id);
      if (removeTile == null) {
        break missingId;
      }

      id = R.id.resolutionWarning;
      TextView resolutionWarning = ViewBindings.findChildViewById(rootView, id);
      if (resolutionWarning == null) {
        break missingId;
      }

      // This value does not come from a lookup: it is rootView itself cast to ConstraintLayout,
      // and the cast throws ClassCastException for a root of another type. This step leaves id
      // unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as root, so the constructor receives one
      // object in two parameters.
      return new ActivityWallTileCropBinding((ConstraintLayout) rootView, appBarLayout,
          changePhoto, corner, cropLayout, cropView, done, helperText1, helperText2, progress,
          progressBar, removeTile, resolutionWarning, root, toolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
