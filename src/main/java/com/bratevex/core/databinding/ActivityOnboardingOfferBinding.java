/*
 * Maps activity_onboarding_offer to typed fields for its accept and reject buttons, background
 * image, title and subtitle. inflate creates the views from the layout, and bind looks each one up
 * by id in this order: accept button, background image, reject button, subtitle, title. It throws
 * on the first id that is absent. A finished binding holds only references into the inflated tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_onboarding_offer layout; every field is required and non-null after bind.
 */
public final class ActivityOnboardingOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptOfferButton;

  /**
   * The field is camelCase while the layout id is background_image; the lookup below uses the id
   * as it stands.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialButton rejectOfferButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ActivityOnboardingOfferBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton acceptOfferButton, @NonNull ImageView backgroundImage, @NonNull MaterialButton rejectOfferButton, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptOfferButton = acceptOfferButton;
    this.backgroundImage = backgroundImage;
    this.rejectOfferButton = rejectOfferButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is built; bind on a tree from another layout succeeds
    // only if that tree has all five ids.
    View root = inflater.inflate(R.layout.activity_onboarding_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // All five lookups exit through one break target, with id left on the failing one.
    missingId: {
      id = R.id.acceptOfferButton;
      MaterialButton acceptOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfferButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.rejectOfferButton;
      MaterialButton rejectOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectOfferButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups passed; the root must be a ConstraintLayout for the cast.
      return new ActivityOnboardingOfferBinding((ConstraintLayout) rootView, acceptOfferButton, backgroundImage, rejectOfferButton, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by the name, for example ending in
    // id/title when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
