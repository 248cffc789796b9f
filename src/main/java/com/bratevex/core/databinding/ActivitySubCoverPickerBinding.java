/*
 * Gives typed access to the views of the sub-cover picker layout: an inner container, the
 * call-to-action button, a header, a rounded image, the toolbar and a gift banner with its
 * background. inflate inflates the layout and hands the root to bind. bind finds each child by id
 * in a fixed order and throws with the resource name of the first one it cannot find. It builds
 * the binding through the private constructor only when all seven views are present.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySubCoverPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View giftBannerBackground;

  @NonNull
  public final TextView giftBanner;

  /**
   * A ConstraintLayout found by id below the root, kept apart from rootView, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Positional parameters: header and giftBanner are both TextView, so reordering the call in bind
   * compiles but swaps the two fields.
   */
  private ActivitySubCoverPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton cta, @NonNull TextView header,
      @NonNull RoundedImageView image, @NonNull Toolbar toolbar, @NonNull TextView giftBanner, @NonNull View giftBannerBackground) {
    this.rootView = rootView;
    this.giftBannerBackground = giftBannerBackground;
    this.giftBanner = giftBanner;
    this.container = container;
    this.cta = cta;
    this.header = header;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params; the addView below does the attaching, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_sub_cover_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCoverPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Like every step below, this sets id first so a break leaves the id of the failed lookup
      // behind for the error message.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }


      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }


      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }


      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }


      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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


      // The root is cast here without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all lookups succeed.
      return new ActivitySubCoverPickerBinding((ConstraintLayout) rootView, container, cta, header,
          image, toolbar, giftBanner, giftBannerBackground);
    }
    // For example, a missing image view makes the message end with the package:id/image resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
