/*
 * Gives typed access to the views of R.layout.activity_monthbook_splash_print. inflate creates the
 * tree and passes its root to bind. bind looks up fourteen ids in a fixed order and throws on the
 * first one absent. Only ten of those views are kept in fields, but all fourteen must exist for a
 * binding to be built. The private constructor guarantees every instance came from a successful
 * bind.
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

public final class ActivityMonthbookSplashPrintBinding implements ViewBinding {
  /**
   * Private tree root handed out by getRoot, which callers use to display or attach the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blob3;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final ImageView phoneImage1;

  @NonNull
  public final ImageView phoneImage2;

  @NonNull
  public final TextView wantYouBackText;

  @NonNull
  public final ImageView winkyFaceImage;

  /**
   * blob1, blob2, faceLeft and faceTop are accepted but not assigned. They exist only to make bind
   * prove the layout contains them.
   */
  private ActivityMonthbookSplashPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blob1, @NonNull ImageView blob2, @NonNull ConstraintLayout blob3,
      @NonNull MaterialButton ctaButton, @NonNull Guideline faceLeft, @NonNull Guideline faceTop,
      @NonNull TextView headerText, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull MaterialButton learnMoreButton,
      @NonNull ImageView phoneImage1, @NonNull ImageView phoneImage2,
      @NonNull TextView wantYouBackText, @NonNull ImageView winkyFaceImage) {
    this.rootView = rootView;
    this.blob3 = blob3;
    this.ctaButton = ctaButton;
    this.headerText = headerText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.learnMoreButton = learnMoreButton;
    this.phoneImage1 = phoneImage1;
    this.phoneImage2 = phoneImage2;
    this.wantYouBackText = wantYouBackText;
    this.winkyFaceImage = winkyFaceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthbookSplashPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: root layout attributes needing a container are ignored and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthbookSplashPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root, while parent still shapes
    // its layout params. The separate addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_monthbook_splash_print, parent, false);
    // addView is called on parent here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthbookSplashPrintBinding bind(@NonNull View rootView) {
    // Written before each lookup, id always names the most recent lookup, which on a break is the
    // missing one.
    int id;
    missingId: {
      id = R.id.blob1;
      ImageView blob1 = ViewBindings.findChildViewById(rootView, id);
      if (blob1 == null) {
        break missingId;
      }

      id = R.id.blob2;
      ImageView blob2 = ViewBindings.findChildViewById(rootView, id);
      if (blob2 == null) {
        break missingId;
      }

      id = R.id.blob3;
      ConstraintLayout blob3 = ViewBindings.findChildViewById(rootView, id);
      if (blob3 == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.faceLeft;
      // Guideline lookups succeed only if the layout holds Guideline views with these ids. A
      // different type fails with a ClassCastException at the assignment.
      Guideline faceLeft = ViewBindings.findChildViewById(rootView, id);
      if (faceLeft == null) {
        break missingId;
      }

      id = R.id.faceTop;
      Guideline faceTop = ViewBindings.findChildViewById(rootView, id);
      if (faceTop == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.phoneImage1;
      ImageView phoneImage1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage1 == null) {
        break missingId;
      }

      id = R.id.phoneImage2;
      ImageView phoneImage2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage2 == null) {
        break missingId;
      }

      id = R.id.wantYouBackText;
      TextView wantYouBackText = ViewBindings.findChildViewById(rootView, id);
      if (wantYouBackText == null) {
        break missingId;
      }

      id = R.id.winkyFaceImage;
      ImageView winkyFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (winkyFaceImage == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires a ConstraintLayout
      // root.
      return new ActivityMonthbookSplashPrintBinding((ConstraintLayout) rootView, blob1, blob2,
          blob3, ctaButton, faceLeft, faceTop, headerText, layout1, layout2, learnMoreButton,
          phoneImage1, phoneImage2, wantYouBackText, winkyFaceImage);
    }
    // Example: with blob1 present but blob2 missing, id is R.id.blob2. The message is "Missing
    // required view with ID: " followed by its package:id/blob2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
