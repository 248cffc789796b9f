/*
 * Holds a ConstraintLayout root and fourteen views in public final fields. Thirteen are found
 * under the root by ID, among them a VideoView, a ProgressBar, an ImageButton and two spacer
 * views; the fourteenth, parentLayout, is the root itself. bind searches the thirteen IDs in field
 * order and throws naming the first it cannot find; otherwise it calls the private constructor
 * with the root and every view. getRoot and parentLayout both return the same object. The caller
 * passes in a view already inflated from the layout.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMonthbookVideoShareBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; the same object as parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Not searched by ID: bind fills it with the root cast to ConstraintLayout, so this field and
   * getRoot give the same view.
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
   * Private; bind calls it with fifteen arguments, passing the root twice, as rootView and as
   * parentLayout.
   */
  private FragmentMonthbookVideoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backingImage, @NonNull Toolbar closeBar, @NonNull MaterialButton ctaButton,
      @NonNull TextView footerText, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull View spacerBottom, @NonNull View spacerTop, @NonNull VideoView video,
      @NonNull FrameLayout videoFrame, @NonNull ConstraintLayout videoHolder,
      @NonNull ImageButton volumeButton) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FragmentMonthbookVideoShareBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.backingImage;
      ImageView backingImage = ViewBindings.findChildViewById(rootView, id);
      if (backingImage == null) {
        break missingId;
      }

      id = R.id.closeBar;
      Toolbar closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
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

      // This cast runs after the first six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before progressBar is searched, while a
      // missing backingImage still gives the missing-view error first. It sets no id, so a failure
      // at progressBar reports progressBar's ID, assigned just below.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spacerBottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      View spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      // If video is absent, everything from backingImage through spacerTop has been found, the
      // break comes here, and videoFrame, videoHolder and volumeButton are never searched.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoHolder;
      ConstraintLayout videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      // Found under R.id.volumeButton; the view there must be an ImageButton, or the assignment
      // throws ClassCastException rather than taking the missing-view path.
      ImageButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // The root is cast a second time here, to the same type as for parentLayout, so this cast
      // cannot fail once that one has passed.
      return new FragmentMonthbookVideoShareBinding((ConstraintLayout) rootView, backingImage,
          closeBar, ctaButton, footerText, headerText, image, parentLayout, progressBar,
          spacerBottom, spacerTop, video, videoFrame, videoHolder, volumeButton);
    }
    // getResourceName turns the ID left by the failed lookup into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
