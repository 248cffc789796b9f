/*
 * Maps the card_skewy layout onto typed view fields. inflate builds the layout from its resource
 * without attaching it through the inflater, adds it to parent itself when requested, then calls
 * bind. bind finds cardView, image and imageBg under the root and uses the root itself as
 * coverLayout.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class CardSkewyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageBg;

  private CardSkewyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageView image,
      @NonNull FrameLayout imageBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverLayout = coverLayout;
    this.image = image;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSkewyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets its layout params apply to the root, even though attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.card_skewy, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSkewyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast happens between the cardView and image checks, so a root that is not a
      // ConstraintLayout throws ClassCastException once cardView is found.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBg;
      FrameLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      return new CardSkewyBinding((ConstraintLayout) rootView, cardView, coverLayout, image,
          imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
