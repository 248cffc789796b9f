/*
 * Binds the video share screen, a ConstraintLayout root holding these views: a close toolbar,
 * header and footer text, two images, a VideoView inside a frame and holder, a volume button, a
 * progress bar, spacer views and a call-to-action button. Only bind is offered, so the caller
 * inflates the layout and passes its root. bind finds each child by id in a fixed order and takes
 * the root itself by cast as parentLayout. The private constructor stores the results in final
 * fields. getRoot returns parentLayout, which is the same object bind received.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMonthbookVideoShareBinding implements ViewBinding {
  /**
   * Filled from the view whose id is background_image; the field and id names differ, so searching
   * for one will not find the other.
   */
  @NonNull
  public final ImageView backingImage;

  @NonNull
  public final Toolbar closeBar;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  /**
   * This is the root itself, not a child, and it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spacerBottom;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final VideoView video;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ConstraintLayout videoHolder;

  @NonNull
  public final ImageButton volumeButton;

  /**
   * rootView and parentLayout arrive as the same object. The parameter order must match the call
   * in bind, since several neighbours share a type and a swap would still compile.
   */
  private FragmentMonthbookVideoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backingImage, @NonNull Toolbar closeBar,
      @NonNull MaterialButton ctaButton, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull View spacerBottom, @NonNull View spacerTop, @NonNull VideoView video,
      @NonNull FrameLayout videoFrame, @NonNull ConstraintLayout videoHolder,
      @NonNull ImageButton volumeButton) {
    this.backingImage = backingImage;
    this.closeBar = closeBar;
    this.ctaButton = ctaButton;
    this.footerText = footerText;
    this.headerText = headerText;
    this.image = image;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.video = video;
    this.videoFrame = videoFrame;
    this.videoHolder = videoHolder;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return parentLayout;
  }

  @NonNull
  public static FragmentMonthbookVideoShareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup uses R.id.background_image while the variable is backingImage, so an absent
      // view is reported as background_image.
      id = R.id.background_image;
      ImageView backingImage = ViewBindings.findChildViewById(rootView, id);
      if (backingImage == null) {
        break missingId;
      }

      id = R.id.close_bar;
      Toolbar closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      id = R.id.cta_button;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the given view. A root that is
      // not a ConstraintLayout throws ClassCastException here, after six children have already
      // been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacer_top;
      View spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      // The view at this id must be a VideoView or a subclass; a view of another class gives a
      // ClassCastException from the generic lookup rather than the missing-view error.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_holder;
      ConstraintLayout videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      id = R.id.volume_button;
      ImageButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast repeats the one made for
      // parentLayout and yields the same object.
      return new FragmentMonthbookVideoShareBinding((ConstraintLayout) rootView, backingImage,
          closeBar, ctaButton, footerText, headerText, image, parentLayout, progressBar,
          spacerBottom, spacerTop, video, videoFrame, videoHolder, volumeButton);
    }
    // getResourceName gives the full name in "package:type/entry" form, for example
    // "com.bratevex:id/video". Developers can read that in the message, unlike the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // If only volume_button is absent, every earlier lookup passes, id ends as R.id.volume_button,
    // and the exception names it; the exception is a NullPointerException even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
