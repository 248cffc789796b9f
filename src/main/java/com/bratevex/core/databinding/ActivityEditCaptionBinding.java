/*
 * Binds the eighteen child views of the activity_edit_caption layout to public final fields under
 * a RelativeLayout root. They range from a ConstraintLayout and two EditText fields to CardView
 * and TextView tooltip pieces and a HorizontalProgressView. Both inflate overloads end in bind,
 * the only path to the private constructor. bind searches the ids one after another, keeping the
 * current id in a local. When a search comes back empty it breaks to the shared error path and
 * names that id in a NullPointerException. Only when all eighteen are present is the root cast and
 * the binding returned.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.HorizontalProgressView;

public final class ActivityEditCaptionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView captionOptionCaptionPageImage;

  @NonNull
  public final ImageView captionOptionHiddenImage;

  @NonNull
  public final ImageView captionOptionPhotoCaptionImage;

  @NonNull
  public final EditText captionText;

  @NonNull
  public final ImageButton cardOptionHelpButton;

  @NonNull
  public final View cardTooltipLine;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView momentImage;

  @NonNull
  public final EditText noteText;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView tooltip;

  @NonNull
  public final CardView tooltipArrow;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final View view2;

  /**
   * bind passes these positionally. Same-typed neighbours, such as the three ImageViews, the two
   * EditTexts or the two CardViews, would silently swap fields if the order changed on one side
   * only.
   */
  private ActivityEditCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button cancelButton,
      @NonNull ImageView captionOptionCaptionPageImage, @NonNull ImageView captionOptionHiddenImage,
      @NonNull ImageView captionOptionPhotoCaptionImage, @NonNull EditText captionText,
      @NonNull ImageButton cardOptionHelpButton, @NonNull View cardTooltipLine,
      @NonNull RelativeLayout detailsLayout, @NonNull Button doneButton,
      @NonNull ImageView momentImage, @NonNull EditText noteText,
      @NonNull HorizontalProgressView progress, @NonNull ScrollView scrollView,
      @NonNull CardView tooltip, @NonNull CardView tooltipArrow, @NonNull TextView tooltipText,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.captionOptionCaptionPageImage = captionOptionCaptionPageImage;
    this.captionOptionHiddenImage = captionOptionHiddenImage;
    this.captionOptionPhotoCaptionImage = captionOptionPhotoCaptionImage;
    this.captionText = captionText;
    this.cardOptionHelpButton = cardOptionHelpButton;
    this.cardTooltipLine = cardTooltipLine;
    this.detailsLayout = detailsLayout;
    this.doneButton = doneButton;
    this.momentImage = momentImage;
    this.noteText = noteText;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tooltip = tooltip;
    this.tooltipArrow = tooltipArrow;
    this.tooltipText = tooltipText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into LayoutParams, and
    // the hierarchy stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root so bind searches the layout itself;
    // attaching to the parent happens only afterwards.
    View root = inflater.inflate(R.layout.activity_edit_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCaptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView and returns null when rootView
      // is not a ViewGroup. Such a root therefore fails at this first lookup, reporting the
      // bottom_layout id.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caption_option_caption_page_image;
      ImageView captionOptionCaptionPageImage = ViewBindings.findChildViewById(rootView, id);
      if (captionOptionCaptionPageImage == null) {
        break missingId;
      }

      id = R.id.caption_option_hidden_image;
      ImageView captionOptionHiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (captionOptionHiddenImage == null) {
        break missingId;
      }

      id = R.id.caption_option_photo_caption_image;
      ImageView captionOptionPhotoCaptionImage = ViewBindings.findChildViewById(rootView, id);
      if (captionOptionPhotoCaptionImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      // The result is cast to EditText on assignment. A view under caption_text of another type
      // throws ClassCastException instead of reporting a missing id.
      EditText captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.card_option_help_button;
      ImageButton cardOptionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionHelpButton == null) {
        break missingId;
      }

      id = R.id.card_tooltip_line;
      View cardTooltipLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltipLine == null) {
        break missingId;
      }

      id = R.id.details_layout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.moment_image;
      ImageView momentImage = ViewBindings.findChildViewById(rootView, id);
      if (momentImage == null) {
        break missingId;
      }

      id = R.id.note_text;
      EditText noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      CardView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      CardView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup. A root holding all eighteen ids but not
      // being a RelativeLayout throws ClassCastException here.
      return new ActivityEditCaptionBinding((RelativeLayout) rootView, bottomLayout, cancelButton,
          captionOptionCaptionPageImage, captionOptionHiddenImage, captionOptionPhotoCaptionImage,
          captionText, cardOptionHelpButton, cardTooltipLine, detailsLayout, doneButton,
          momentImage, noteText, progress, scrollView, tooltip, tooltipArrow, tooltipText, view2);
    }
    // Only a break reaches this point, with id left at the failed lookup. A layout lacking
    // tooltip_text reports that id, and the sixteen views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
