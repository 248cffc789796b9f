/*
 * Holds direct references to the views of the book color picker layout: three ColorSwatchCard
 * swatches with their labels, a ButtonCta, a toolbar and an upgrade text. Callers either call
 * inflate, which creates the layout and hands its root to bind, or pass an inflated view straight
 * to bind. bind looks up each required ID in a fixed order and builds the instance only when all
 * are found, so every public field is non-null once an instance exists. getRoot returns the
 * layout's top ConstraintLayout.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.view.ColorSwatchCard;
import com.bratevex.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upgradeBookColor;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument order matches bind's
   * call, so adding a view means changing both places.
   */
  private ActivityBookColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ColorSwatchCard bookColorGray,
      @NonNull TextView bookColorGrayLabel, @NonNull ColorSwatchCard bookColorNavy,
      @NonNull TextView bookColorNavyLabel, @NonNull ColorSwatchCard bookColorWhite,
      @NonNull TextView bookColorWhiteLabel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ButtonCta cta, @NonNull ImageView image, @NonNull Toolbar toolbar,
      @NonNull TextView upgradeBookColor) {
    this.rootView = rootView;
    this.bookColorGray = bookColorGray;
    this.bookColorGrayLabel = bookColorGrayLabel;
    this.bookColorNavy = bookColorNavy;
    this.bookColorNavyLabel = bookColorNavyLabel;
    this.bookColorWhite = bookColorWhite;
    this.bookColorWhiteLabel = bookColorWhiteLabel;
    this.cta = cta;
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
    // With no parent, the new root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent rather than the
    // new layout root, and bind would then search the wrong view. parent is still passed so the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_book_color_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the ID just
    // tried, so the error names the first missing view in lookup order. For example, if
    // book_color_navy is absent, the gray card and label are found, id is left at
    // R.id.book_color_navy, and that resource's name goes into the message.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_color_gray;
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

      // The cast throws ClassCastException, not the missing-view error, if the layout's top view
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // This ID comes from com.blueshift.R, not com.bratevex.R; the lookup succeeds only if the
      // layout's image view carries that ID value.
      id = com.blueshift.R.id.image;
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

      return new ActivityBookColorPickerBinding((ConstraintLayout) rootView, appBarLayout,
          bookColorGray, bookColorGrayLabel, bookColorNavy, bookColorNavyLabel, bookColorWhite,
          bookColorWhiteLabel, root, cta, image, toolbar, upgradeBookColor);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
