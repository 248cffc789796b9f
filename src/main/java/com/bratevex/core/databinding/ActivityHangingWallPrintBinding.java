/*
 * Binds the activity_hanging_wall_print layout to typed fields: crop views, frame images, progress
 * bars and buttons, in plain and "Land" variants. inflate creates the tree and passes its root to
 * bind. bind finds each public view except root by id in a fixed order, takes root from the top
 * view itself, and throws naming the first absent id. Both variant sets are required together, so
 * the one layout must contain all of them.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class ActivityHangingWallPrintBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout changePhoto;

  @NonNull
  public final RelativeLayout cropContainer;

  @NonNull
  public final RelativeLayout cropContainerLand;

  @NonNull
  public final TextView cropHelp;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final CropImageView cropViewLand;

  @NonNull
  public final ButtonCta cta;

  /**
   * Typed as MaterialButton, so the view with id error must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton error;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView frameBottom;

  @NonNull
  public final ImageView frameBottomLand;

  /**
   * frameLandscape and framePortrait are both required ConstraintLayouts. This class does not
   * choose between them; it only exposes both.
   */
  @NonNull
  public final ConstraintLayout frameLandscape;

  @NonNull
  public final ConstraintLayout framePortrait;

  @NonNull
  public final ImageView frameTop;

  @NonNull
  public final ImageView frameTopLand;

  @NonNull
  public final LinearLayout orientation;

  /**
   * progress and progressBar are separate ids, each required, and both are ProgressBar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds rootView itself, not a child, and bind fills it by a cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and bind is the only caller, after every argument has been found or cast.
   */
  private ActivityHangingWallPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout changePhoto,
      @NonNull RelativeLayout cropContainer, @NonNull RelativeLayout cropContainerLand,
      @NonNull TextView cropHelp, @NonNull CropImageView cropView,
      @NonNull CropImageView cropViewLand, @NonNull ButtonCta cta, @NonNull MaterialButton error,
      @NonNull ConstraintLayout frame, @NonNull ImageView frameBottom,
      @NonNull ImageView frameBottomLand, @NonNull ConstraintLayout frameLandscape,
      @NonNull ConstraintLayout framePortrait, @NonNull ImageView frameTop,
      @NonNull ImageView frameTopLand, @NonNull LinearLayout orientation,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePhoto = changePhoto;
    this.cropContainer = cropContainer;
    this.cropContainerLand = cropContainerLand;
    this.cropHelp = cropHelp;
    this.cropView = cropView;
    this.cropViewLand = cropViewLand;
    this.cta = cta;
    this.error = error;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.frameBottomLand = frameBottomLand;
    this.frameLandscape = frameLandscape;
    this.framePortrait = framePortrait;
    this.frameTop = frameTop;
    this.frameTopLand = frameTopLand;
    this.orientation = orientation;
    this.progress = progress;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as the root field, so callers may use either.
    return rootView;
  }

  @NonNull
  public static ActivityHangingWallPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangingWallPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets parent's layout params, then attached by addView
    // only if requested. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hanging_wall_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangingWallPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view. For example, if cropHelp and cta are both absent,
    // only cropHelp is reported, because it is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.changePhoto;
      LinearLayout changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.cropContainer;
      RelativeLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.cropContainerLand;
      RelativeLayout cropContainerLand = ViewBindings.findChildViewById(rootView, id);
      if (cropContainerLand == null) {
        break missingId;
      }

      id = R.id.cropHelp;
      TextView cropHelp = ViewBindings.findChildViewById(rootView, id);
      if (cropHelp == null) {
        break missingId;
      }

      id = R.id.cropView;
      // The generic result is cast to CropImageView on assignment. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-id path.
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.cropViewLand;
      CropImageView cropViewLand = ViewBindings.findChildViewById(rootView, id);
      if (cropViewLand == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.error;
      MaterialButton error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      ImageView frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frameBottomLand;
      ImageView frameBottomLand = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLand == null) {
        break missingId;
      }

      id = R.id.frameLandscape;
      ConstraintLayout frameLandscape = ViewBindings.findChildViewById(rootView, id);
      if (frameLandscape == null) {
        break missingId;
      }

      id = R.id.framePortrait;
      ConstraintLayout framePortrait = ViewBindings.findChildViewById(rootView, id);
      if (framePortrait == null) {
        break missingId;
      }

      id = R.id.frameTop;
      ImageView frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frameTopLand;
      ImageView frameTopLand = ViewBindings.findChildViewById(rootView, id);
      if (frameTopLand == null) {
        break missingId;
      }

      id = R.id.orientation;
      LinearLayout orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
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

      // The layout's root view is itself the "root" view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id was not updated for root, which needed no lookup because findChildViewById searches
      // only rootView's children and their subtrees, never rootView itself. The cast above cannot
      // give null, since rootView is non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView reaches the instance twice, as the private rootView and through root as the
      // public field, so both refer to one ConstraintLayout.
      return new ActivityHangingWallPrintBinding((ConstraintLayout) rootView, appBarLayout,
          changePhoto, cropContainer, cropContainerLand, cropHelp, cropView, cropViewLand, cta,
          error, frame, frameBottom, frameBottomLand, frameLandscape, framePortrait, frameTop,
          frameTopLand, orientation, progress, progressBar, root, toolbar);
    }
    // Only a break reaches here. getResourceName gives the package-qualified name of the first
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
