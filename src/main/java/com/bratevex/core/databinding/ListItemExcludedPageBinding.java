/*
 * Wraps one inflated list_item_excluded_page layout as a ViewBinding holding typed references to
 * its views. inflate builds the view tree and hands it to bind, which looks up each required child
 * by id in a fixed order and either constructs the binding or throws naming the first id it could
 * not find. The root must be a ConstraintLayout, and it serves both as getRoot and as
 * volumePageContainer, so those two fields hold the same object. Each field is final and set once
 * in the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemExcludedPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View excludedSelected;

  @NonNull
  public final CardView volumePageCardView;

  @NonNull
  public final ConstraintLayout volumePageContainer;

  @NonNull
  public final ImageView volumePageImageView;

  @NonNull
  public final ImageView volumePageSimilarIcon;

  private ListItemExcludedPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View excludedSelected, @NonNull CardView volumePageCardView,
      @NonNull ConstraintLayout volumePageContainer, @NonNull ImageView volumePageImageView,
      @NonNull ImageView volumePageSimilarIcon) {
    this.rootView = rootView;
    this.excludedSelected = excludedSelected;
    this.volumePageCardView = volumePageCardView;
    this.volumePageContainer = volumePageContainer;
    this.volumePageImageView = volumePageImageView;
    this.volumePageSimilarIcon = volumePageSimilarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExcludedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is false here;
    // attaching is done as a separate step so bind runs the same way in both cases. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_excluded_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExcludedPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.excludedSelected;
      View excludedSelected = ViewBindings.findChildViewById(rootView, id);
      if (excludedSelected == null) {
        break missingId;
      }

      id = R.id.volumePageCardView;
      CardView volumePageCardView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageCardView == null) {
        break missingId;
      }

      // The container is the root view itself, taken by cast rather than looked up, so it can
      // never be the reported missing id; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout volumePageContainer = (ConstraintLayout) rootView;

      id = R.id.volumePageImageView;
      ImageView volumePageImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageImageView == null) {
        break missingId;
      }

      id = R.id.volumePageSimilarIcon;
      ImageView volumePageSimilarIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumePageSimilarIcon == null) {
        break missingId;
      }

      return new ListItemExcludedPageBinding((ConstraintLayout) rootView, excludedSelected,
          volumePageCardView, volumePageContainer, volumePageImageView, volumePageSimilarIcon);
    }
    // getResourceName gives the package-qualified id name, so if volumePageImageView were absent
    // the message would end in id/volumePageImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
