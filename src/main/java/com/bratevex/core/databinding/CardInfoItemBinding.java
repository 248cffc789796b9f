/*
 * Binds an already inflated view holding the card info item layout to typed fields for its six
 * required children. bind searches for each ID under the given root in a fixed order, stops at the
 * first that is absent and throws with its resource name. Otherwise it casts the root to
 * ConstraintLayout and builds the binding through the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.CardSkewyView;

public final class CardInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView address;

  @NonNull
  public final CardSkewyView cardSkewy;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView envelopeImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all six children were found.
   */
  private CardInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView address,
      @NonNull CardSkewyView cardSkewy, @NonNull View divider, @NonNull ImageView envelopeImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.cardSkewy = cardSkewy;
    this.divider = divider;
    this.envelopeImage = envelopeImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a break jumps past the return it still holds the
    // failing ID used below.
    missingId: {
      id = R.id.address;
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cardSkewy;
      CardSkewyView cardSkewy = ViewBindings.findChildViewById(rootView, id);
      if (cardSkewy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.envelopeImage;
      ImageView envelopeImage = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CardInfoItemBinding((ConstraintLayout) rootView, address, cardSkewy, divider,
          envelopeImage, subTitle, title);
    }
    // Reports only the first missing view in lookup order, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
