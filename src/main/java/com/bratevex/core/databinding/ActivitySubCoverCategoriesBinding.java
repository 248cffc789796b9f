/*
 * Gives typed access to the views of the sub-cover category screen: the list, header, progress
 * bar, error state, call-to-action button, toolbar and a gift banner with its background. The
 * inflate methods inflate the layout and pass the root to bind. bind finds the eight children by
 * id in a fixed order, fails with the name of the first missing one, and only then calls the
 * private constructor. The binding is immutable after construction and holds no state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.EmptyOrErrorState;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubCoverCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View giftBannerBackground;

  @NonNull
  public final TextView giftBanner;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final EmptyOrErrorState error;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the lookup order in bind, not the field order, with giftBanner and
   * giftBannerBackground last. header and giftBanner are both TextView, so swapping them in the
   * call would still compile but would bind each field to the other's view.
   */
  private ActivitySubCoverCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cta, @NonNull EmptyOrErrorState error, @NonNull TextView header,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView giftBanner, @NonNull View giftBannerBackground) {
    this.rootView = rootView;
    this.giftBannerBackground = giftBannerBackground;
    this.giftBanner = giftBanner;
    this.cta = cta;
    this.error = error;
    this.header = header;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCoverCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCoverCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout params without attaching, then attaches only
    // if asked. attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_sub_cover_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCoverCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break always exits with the id whose view was not
    // found.
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }


      id = R.id.error;
      EmptyOrErrorState error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }


      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }


      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }


      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The gift banner views are required like the others, so a layout without them makes bind
      // throw rather than return a binding with null fields.
      id = R.id.giftBanner;
      TextView giftBanner = ViewBindings.findChildViewById(rootView, id);
      if (giftBanner == null) {
        break missingId;
      }

      id = R.id.giftBannerBackground;
      View giftBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerBackground == null) {
        break missingId;
      }


      // The cast to ConstraintLayout is not checked; a root of another type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ActivitySubCoverCategoriesBinding((ConstraintLayout) rootView, cta, error, header,
          progress, recyclerView, toolbar, giftBanner, giftBannerBackground);
    }
    // Turns the numeric id into its package:id/name resource name, so the exception names the
    // missing element, for example one ending in id/giftBannerBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
