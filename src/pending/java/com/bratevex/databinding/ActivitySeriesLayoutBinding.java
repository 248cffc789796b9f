/*
 * Binds the activity_series_layout layout to typed final fields: its apply button, the caption and
 * fit image buttons with their labels, four separators, three switches and the toolbar. inflate
 * builds the tree and gives its root to bind, which checks each required id in turn and throws at
 * the first absent one. bind also casts the root to ConstraintLayout midway through the checks.
 * Once all lookups succeed, bind passes the views by position to the private constructor.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.MutuallyExclusiveImageButton;
import com.bratevex.widget.ButtonCta;

public final class ActivitySeriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta applyButton;

  @NonNull
  public final MutuallyExclusiveImageButton captionButton;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final MutuallyExclusiveImageButton fitButton;

  @NonNull
  public final TextView fitLabel;

  /**
   * Four separators held as plain Views, each bound to its own id, separator_1 through separator_4
   * in that order.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * The three switches are SwitchCompat, so their checked state is read and set through the usual
   * CompoundButton calls on these fields.
   */
  @NonNull
  public final SwitchCompat showCaptionSwitch;

  @NonNull
  public final SwitchCompat showDateSwitch;

  @NonNull
  public final SwitchCompat showLocationSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are filled by position from bind, and the four View separators and three
   * SwitchCompat switches sit side by side. Reordering them here still compiles but binds the
   * wrong view to a field unless bind's call changes with it.
   */
  private ActivitySeriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta applyButton, @NonNull MutuallyExclusiveImageButton captionButton,
      @NonNull TextView captionLabel, @NonNull ConstraintLayout mosaicColumns,
      @NonNull MutuallyExclusiveImageButton fitButton, @NonNull TextView fitLabel,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull SwitchCompat showCaptionSwitch,
      @NonNull SwitchCompat showDateSwitch, @NonNull SwitchCompat showLocationSwitch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.captionButton = captionButton;
    this.captionLabel = captionLabel;
    this.fitButton = fitButton;
    this.fitLabel = fitLabel;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.showCaptionSwitch = showCaptionSwitch;
    this.showDateSwitch = showDateSwitch;
    this.showLocationSwitch = showLocationSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the root its layout params while attachToRoot stays false; the root joins
    // parent only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Order is apply_button, caption_button, caption_label, fit_button, fit_label, the four
    // separators, the three switches, then toolbar; with fit_label and toolbar both absent, id is
    // R.id.fit_label at the break.
    missingId: {
      id = R.id.apply_button;
      ButtonCta applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.caption_button;
      MutuallyExclusiveImageButton captionButton = ViewBindings.findChildViewById(rootView, id);
      if (captionButton == null) {
        break missingId;
      }

      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      // No lookup and no break here: id still holds R.id.caption_label. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout mosaicColumns = (ConstraintLayout) rootView;

      id = R.id.fit_button;
      MutuallyExclusiveImageButton fitButton = ViewBindings.findChildViewById(rootView, id);
      if (fitButton == null) {
        break missingId;
      }

      id = R.id.fit_label;
      TextView fitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitLabel == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.show_caption_switch;
      SwitchCompat showCaptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showCaptionSwitch == null) {
        break missingId;
      }

      id = R.id.show_date_switch;
      SwitchCompat showDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDateSwitch == null) {
        break missingId;
      }

      id = R.id.show_location_switch;
      SwitchCompat showLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showLocationSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object, cast twice to ConstraintLayout.
      return new ActivitySeriesLayoutBinding((ConstraintLayout) rootView, applyButton,
          captionButton, captionLabel, mosaicColumns, fitButton, fitLabel, separator1, separator2,
          separator3, separator4, showCaptionSwitch, showDateSwitch, showLocationSwitch, toolbar);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
