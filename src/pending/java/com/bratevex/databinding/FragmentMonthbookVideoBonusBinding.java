/*
 * Resolves the views of a layout into typed fields: text fields, a Toolbar, two MaterialButtons,
 * an ImageView and a CoverMonthbook view. bind is the only entry point. It looks up nine ids in
 * order and either calls the private constructor or throws an exception naming the first missing
 * id. There is no inflate method, so the caller must supply a view tree that is already inflated.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.CoverMonthbook;
import com.google.android.material.button.MaterialButton;

public final class FragmentMonthbookVideoBonusBinding implements ViewBinding {
  @NonNull
  public final TextView bonusText;

  /**
   * This field is an androidx.appcompat Toolbar, so the view at R.id.close_bar must be that class;
   * the platform android.widget.Toolbar would fail the cast in bind.
   */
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

  @NonNull
  public final MaterialButton noThanksButton;

  @NonNull
  public final TextView subHeaderText;

  /**
   * Argument order must match the call in bind. Several neighbouring parameters are TextView or
   * MaterialButton, so a swap would compile and bind the wrong view.
   */
  private FragmentMonthbookVideoBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusText, @NonNull Toolbar closeBar,
      @NonNull MaterialButton ctaButton, @NonNull CoverMonthbook firstBookImage,
      @NonNull TextView footerText, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull MaterialButton noThanksButton, @NonNull TextView subHeaderText) {
    this.bonusText = bonusText;
    this.closeBar = closeBar;
    this.ctaButton = ctaButton;
    this.footerText = footerText;
    this.headerText = headerText;
    this.image = image;
    this.noThanksButton = noThanksButton;
    this.subHeaderText = subHeaderText;
  }

  @Override
  public View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentMonthbookVideoBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if footer_text were absent, the first four lookups succeed, id is left at
    // R.id.footer_text, and the message names that resource.
    missingId: {
      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.close_bar;
      Toolbar closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.first_book_image;
      // The lookup casts to CoverMonthbook, so the view with R.id.first_book_image must be that
      // class or ClassCastException is thrown here.
      CoverMonthbook firstBookImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBookImage == null) {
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

      id = R.id.noThanksButton;
      MaterialButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMonthbookVideoBonusBinding((ConstraintLayout) rootView, bonusText, closeBar,
          ctaButton, firstBookImage, footerText, headerText, image, noThanksButton, subHeaderText);
    }
    // The numeric id is converted into its full resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
