/*
 * Wraps the four-avatar layout, a LinearLayout root holding two LinearLayout columns and four
 * ImageViews, with a typed field for each. inflate builds the tree from
 * R.layout.view_photo_feed_four_contributor_avatar and passes its root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up the six children by id in a fixed order.
 * It returns a binding only when every one is found, and otherwise throws naming the first id that
 * was missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * the object exists, and each points at a live view of one inflated tree.
 */
public final class ViewPhotoFeedFourContributorAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarsLeftLayout;

  @NonNull
  public final LinearLayout avatarsRightLayout;

  @NonNull
  public final ImageView contributorImageViewBL;

  @NonNull
  public final ImageView contributorImageViewBR;

  @NonNull
  public final ImageView contributorImageViewTL;

  @NonNull
  public final ImageView contributorImageViewTR;

  private ViewPhotoFeedFourContributorAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarsLeftLayout, @NonNull LinearLayout avatarsRightLayout,
      @NonNull ImageView contributorImageViewBL, @NonNull ImageView contributorImageViewBR,
      @NonNull ImageView contributorImageViewTL, @NonNull ImageView contributorImageViewTR) {
    this.rootView = rootView;
    this.avatarsLeftLayout = avatarsLeftLayout;
    this.avatarsRightLayout = avatarsRightLayout;
    this.contributorImageViewBL = contributorImageViewBL;
    this.contributorImageViewBR = contributorImageViewBR;
    this.contributorImageViewTL = contributorImageViewTL;
    this.contributorImageViewTR = contributorImageViewTR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoFeedFourContributorAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while keeping the
    // layout's own root as the return value so bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.view_photo_feed_four_contributor_avatar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoFeedFourContributorAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view not found. For
    // example, if avatarsLeftLayout is present but avatarsRightLayout is not, id is
    // R.id.avatarsRightLayout and the four image lookups are skipped.
    missingId: {
      id = R.id.avatarsLeftLayout;
      LinearLayout avatarsLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLeftLayout == null) {
        break missingId;
      }

      id = R.id.avatarsRightLayout;
      LinearLayout avatarsRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsRightLayout == null) {
        break missingId;
      }

      id = R.id.contributorImageViewBL;
      ImageView contributorImageViewBL = ViewBindings.findChildViewById(rootView, id);
      if (contributorImageViewBL == null) {
        break missingId;
      }

      id = R.id.contributorImageViewBR;
      ImageView contributorImageViewBR = ViewBindings.findChildViewById(rootView, id);
      if (contributorImageViewBR == null) {
        break missingId;
      }

      id = R.id.contributorImageViewTL;
      ImageView contributorImageViewTL = ViewBindings.findChildViewById(rootView, id);
      if (contributorImageViewTL == null) {
        break missingId;
      }

      id = R.id.contributorImageViewTR;
      ImageView contributorImageViewTR = ViewBindings.findChildViewById(rootView, id);
      if (contributorImageViewTR == null) {
        break missingId;
      }

      return new ViewPhotoFeedFourContributorAvatarBinding((LinearLayout) rootView,
          avatarsLeftLayout, avatarsRightLayout, contributorImageViewBL, contributorImageViewBR,
          contributorImageViewTL, contributorImageViewTR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
