/*
 * Bundles a ConstraintLayout root with nine views found under it by ID into public final fields:
 * text views, a Toolbar, two MaterialButtons, a CoverMonthbook and an ImageView. The constructor
 * is private, so bind is the way to build one, and the caller supplies an already inflated view.
 * bind searches the nine IDs in field order and throws naming the first one not found; otherwise
 * it casts the root and passes everything on. getRoot returns that root.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CoverMonthbook;
import com.google.android.material.button.MaterialButton;

public final class FragmentMonthbookVideoBonusBinding implements ViewBinding {
  /**
   * The view bind received; private, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final Toolbar closeBar;

  @NonNull
  public final MaterialButton ctaButton;

  /**
   * Found under R.id.firstBookImage; the view there must be a CoverMonthbook, or bind throws
   * ClassCastException at the lookup instead of the missing-view error.
   */
  @NonNull
  public final CoverMonthbook firstBookImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton noThanksButton;

  @NonNull
  public final TextView subHeaderText;

  /**
   * Private; bind calls it after all nine null checks pass.
   */
  private FragmentMonthbookVideoBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusText, @NonNull Toolbar closeBar, @NonNull MaterialButton ctaButton,
      @NonNull CoverMonthbook firstBookImage, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ImageView image, @NonNull MaterialButton noThanksButton,
      @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.bonusText = bonusText;
    this.closeBar = closeBar;
    this.ctaButton = ctaButton;
    this.firstBookImage = firstBookImage;
    this.footerText = footerText;
    this.headerText = headerText;
    this.image = image;
    this.noThanksButton = noThanksButton;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthbookVideoBonusBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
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

      // With firstBookImage absent, bonusText, closeBar and ctaButton have been found, the break
      // comes here, and the five lookups after it never run.
      id = R.id.firstBookImage;
      CoverMonthbook firstBookImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBookImage == null) {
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

      id = R.id.noThanksButton;
      MaterialButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.subHeaderText;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentMonthbookVideoBonusBinding((ConstraintLayout) rootView, bonusText,
          closeBar, ctaButton, firstBookImage, footerText, headerText, image, noThanksButton,
          subHeaderText);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
