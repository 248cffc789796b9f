/*
 * Binds the activity_edit_caption layout, rooted in a RelativeLayout, to eighteen typed public
 * fields. These cover caption and note text inputs, three caption option images, done and cancel
 * buttons, a tooltip made of cards, a line and text, a progress view, a scroll view and several
 * plain layout views. Every public field is a child found by id, and the root is held only in
 * rootView. inflate builds the tree, attaches it to a parent when asked and passes the root to
 * bind. bind checks all eighteen ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.widget.HorizontalProgressView;

public final class ActivityEditCaptionBinding implements ViewBinding {
  /**
   * The only reference to the root: no public field aliases it, so callers use getRoot.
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

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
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

  /**
   * findChildViewById is generic, so its result is cast to HorizontalProgressView at this
   * assignment. A view of another class under this id fails with ClassCastException here, not with
   * the missing-view error.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tooltip and tooltipArrow are both CardView, so the layout must declare both ids on CardView
   * elements or on subclasses of it.
   */
  @NonNull
  public final CardView tooltip;

  @NonNull
  public final CardView tooltipArrow;

  @NonNull
  public final TextView tooltipText;

  /**
   * Typed as a plain View, like cardTooltipLine.
   */
  @NonNull
  public final View view2;

  /**
   * Only stores views that bind has already found. It runs no checks itself, so it stays private
   * and is reached only through bind, whose null checks keep every argument non-null.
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
    // Inflates with no parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the return value the layout root, with the parent used only for
    // layout params. Attaching happens through the addView below when it is requested.
    View root = inflater.inflate(R.layout.activity_edit_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCaptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, and each one overwrites id before it
      // searches. At any break, id therefore names the view that was just missed.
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
      // captionText and noteText are both required. A layout lacking note_text makes bind throw
      // even when every earlier view was found.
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

      id = R.id.scrollView;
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
      // The last lookup; reaching it means all seventeen earlier views were found.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong class could raise ClassCastException.
      return new ActivityEditCaptionBinding((RelativeLayout) rootView, bottomLayout, cancelButton,
          captionOptionCaptionPageImage, captionOptionHiddenImage, captionOptionPhotoCaptionImage,
          captionText, cardOptionHelpButton, cardTooltipLine, detailsLayout, doneButton,
          momentImage, noteText, progress, scrollView, tooltip, tooltipArrow, tooltipText, view2);
    }
    // Example: with tooltip_arrow absent, the block exits right after that lookup with id equal to
    // R.id.tooltip_arrow. The message then reads "Missing required view with ID: " followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
