/*
 * Gives typed access to the views of R.layout.activity_monthbook_splash_cross_sell. inflate builds
 * the tree and hands its root to bind. bind checks twelve ids in a fixed order and either returns
 * a binding holding eleven of them or throws, naming the first missing id. The private constructor
 * means every instance has passed bind's checks, and its final fields refer to views of that one
 * tree.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMonthbookSplashCrossSellBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot as the view to show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crazyDealImage;

  /**
   * Typed as ConstraintLayout, so this id must name a ConstraintLayout in the layout or bind fails
   * at the lookup.
   */
  @NonNull
  public final ConstraintLayout crazyDealLayout;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  /**
   * Declared as plain View, so any view type in the layout satisfies the lookup of
   * R.id.image_bottom.
   */
  @NonNull
  public final View imageBottom;

  @NonNull
  public final TextView imageFooter;

  @NonNull
  public final TextView imageHeader;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final ImageView sparkles;

  /**
   * guideline3 is passed in but not stored. bind still requires it, so it stays a hard dependency
   * of the layout even though callers cannot reach it through the binding.
   */
  private ActivityMonthbookSplashCrossSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crazyDealImage, @NonNull ConstraintLayout crazyDealLayout,
      @NonNull MaterialButton ctaButton, @NonNull TextView footerText,
      @NonNull Guideline guideline3, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull View imageBottom, @NonNull TextView imageFooter, @NonNull TextView imageHeader,
      @NonNull MaterialButton learnMoreButton, @NonNull ImageView sparkles) {
    this.rootView = rootView;
    this.crazyDealImage = crazyDealImage;
    this.crazyDealLayout = crazyDealLayout;
    this.ctaButton = ctaButton;
    this.footerText = footerText;
    this.headerText = headerText;
    this.image = image;
    this.imageBottom = imageBottom;
    this.imageFooter = imageFooter;
    this.imageHeader = imageHeader;
    this.learnMoreButton = learnMoreButton;
    this.sparkles = sparkles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthbookSplashCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthbookSplashCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, not parent. Passing parent still
    // lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.activity_monthbook_splash_cross_sell, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthbookSplashCrossSellBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can see which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.crazyDealImage;
      ImageView crazyDealImage = ViewBindings.findChildViewById(rootView, id);
      if (crazyDealImage == null) {
        break missingId;
      }

      id = R.id.crazyDealLayout;
      // The lookup searches beneath rootView and returns null when no view has the id. That null
      // sends control out of the block to the error path.
      ConstraintLayout crazyDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (crazyDealLayout == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The guideline must be present even though only its existence is used.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      View imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageFooter;
      TextView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      TextView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.sparkles;
      ImageView sparkles = ViewBindings.findChildViewById(rootView, id);
      if (sparkles == null) {
        break missingId;
      }

      // Reached only once all twelve lookups return views. Casting rootView requires the layout
      // root to be a ConstraintLayout.
      return new ActivityMonthbookSplashCrossSellBinding((ConstraintLayout) rootView, crazyDealImage,
          crazyDealLayout, ctaButton, footerText, guideline3, headerText, image, imageBottom,
          imageFooter, imageHeader, learnMoreButton, sparkles);
    }
    // Example: if only sparkles is missing, the eleven earlier checks pass, id ends as
    // R.id.sparkles, and the exception message ends with id/sparkles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
