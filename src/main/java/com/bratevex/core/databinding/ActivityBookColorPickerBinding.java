/*
 * Gives typed access to the views of the activity_book_color_picker layout, including three
 * ColorSwatchCard swatches, each with a label. inflate builds the layout unattached, optionally
 * attaches it and passes it to bind. bind looks up eleven children by id in a fixed order and
 * takes constraintLayout from the root itself. It throws, naming the first id it cannot find, at
 * the first failed lookup.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.ColorSwatchCard;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookColorPickerBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it is the same object as the public constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The gray, navy and white swatches each pair with the label field that follows them; bind
   * requires all six views.
   */
  @NonNull
  public final ColorSwatchCard bookColorGray;

  @NonNull
  public final TextView bookColorGrayLabel;

  @NonNull
  public final ColorSwatchCard bookColorNavy;

  @NonNull
  public final TextView bookColorNavyLabel;

  @NonNull
  public final ColorSwatchCard bookColorWhite;

  @NonNull
  public final TextView bookColorWhiteLabel;

  /**
   * This is not a child view: bind stores the root cast to ConstraintLayout here, so it equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * ButtonCta is a project widget; bind only checks that it exists under R.id.cta.
   */
  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This TextView is found under R.id.upgrade_book_color, the last id bind checks.
   */
  @NonNull
  public final TextView upgradeBookColor;

  private ActivityBookColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ColorSwatchCard bookColorGray,
      @NonNull TextView bookColorGrayLabel, @NonNull ColorSwatchCard bookColorNavy,
      @NonNull TextView bookColorNavyLabel, @NonNull ColorSwatchCard bookColorWhite,
      @NonNull TextView bookColorWhiteLabel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ButtonCta cta, @NonNull ImageView image, @NonNull Toolbar toolbar,
      @NonNull TextView upgradeBookColor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookColorGray = bookColorGray;
    this.bookColorGrayLabel = bookColorGrayLabel;
    this.bookColorNavy = bookColorNavy;
    this.bookColorNavyLabel = bookColorNavyLabel;
    this.bookColorWhite = bookColorWhite;
    this.bookColorWhiteLabel = bookColorWhiteLabel;
    this.constraintLayout = constraintLayout;
    this.cta = cta;
    this.image = image;
    this.toolbar = toolbar;
    this.upgradeBookColor = upgradeBookColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_book_color_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind verifies all eleven ids on this new tree too, so a layout missing one fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityBookColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order is appBarLayout, the three swatches each followed by its label, then cta, image,
    // toolbar and upgrade_book_color. If book_color_navy is absent, id stays R.id.book_color_navy
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_color_gray;
      // A null result means no child carries this id; it breaks out before any label lookup.
      ColorSwatchCard bookColorGray = ViewBindings.findChildViewById(rootView, id);
      if (bookColorGray == null) {
        break missingId;
      }

      id = R.id.book_color_gray_label;
      TextView bookColorGrayLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookColorGrayLabel == null) {
        break missingId;
      }

      id = R.id.book_color_navy;
      ColorSwatchCard bookColorNavy = ViewBindings.findChildViewById(rootView, id);
      if (bookColorNavy == null) {
        break missingId;
      }

      id = R.id.book_color_navy_label;
      TextView bookColorNavyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookColorNavyLabel == null) {
        break missingId;
      }

      id = R.id.book_color_white;
      ColorSwatchCard bookColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (bookColorWhite == null) {
        break missingId;
      }

      id = R.id.book_color_white_label;
      TextView bookColorWhiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookColorWhiteLabel == null) {
        break missingId;
      }

      // The cast comes after the seven swatch, label and app bar lookups but before cta. A root of
      // the wrong type that has those seven children therefore throws ClassCastException before
      // cta is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cta;
      // A view with this id but of an unrelated type surfaces as ClassCastException from the
      // generic return, not as a null.
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgrade_book_color;
      TextView upgradeBookColor = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBookColor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The first argument repeats the cast
      // already stored in constraintLayout, so both fields hold one object.
      return new ActivityBookColorPickerBinding((ConstraintLayout) rootView, appBarLayout,
          bookColorGray, bookColorGrayLabel, bookColorNavy, bookColorNavyLabel, bookColorWhite,
          bookColorWhiteLabel, constraintLayout, cta, image, toolbar, upgradeBookColor);
    }
    // The id left by the break is turned into a package:type/entry name. An id unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // With cta missing, for example, the message is the prefix followed by a name ending in
    // id/cta.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
