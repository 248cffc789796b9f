/*
 * Gives typed access to a list item whose root is a ConstraintLayout holding a card, an image,
 * several labels, indicator views and two icons. The static bind method looks up each child by
 * resource id in a fixed order. The first lookup that finds nothing ends the chain with a
 * NullPointerException that names that id. Instances come only from bind, through the private
 * constructor, so every public field holds a view once an object exists. The root itself also
 * fills volumePageContainer.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemVolumePageBinding implements ViewBinding {
  /**
   * Same object as volumePageContainer, since bind passes the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView volumePageCardView;

  @NonNull
  public final ConstraintLayout volumePageContainer;

  @NonNull
  public final View volumePageDropIndicatorLeft;

  @NonNull
  public final View volumePageDropIndicatorRight;

  @NonNull
  public final TextView volumePageEmptyPage;

  @NonNull
  public final ImageView volumePageImageView;

  @NonNull
  public final TextView volumePageMoveToVolume;

  @NonNull
  public final TextView volumePageNumber;

  @NonNull
  public final View volumePageSelected;

  @NonNull
  public final ImageView volumePageSimilarIcon;

  @NonNull
  public final ImageView volumePageSyncIcon;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as bind found them
   * and checks nothing itself.
   */
  private ListItemVolumePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView volumePageCardView, @NonNull ConstraintLayout volumePageContainer,
      @NonNull View volumePageDropIndicatorLeft, @NonNull View volumePageDropIndicatorRight,
      @NonNull TextView volumePageEmptyPage, @NonNull ImageView volumePageImageView,
      @NonNull TextView volumePageMoveToVolume, @NonNull TextView volumePageNumber,
      @NonNull View volumePageSelected, @NonNull ImageView volumePageSimilarIcon,
      @NonNull ImageView volumePageSyncIcon) {
    this.rootView = rootView;
    this.volumePageCardView = volumePageCardView;
    this.volumePageContainer = volumePageContainer;
    this.volumePageDropIndicatorLeft = volumePageDropIndicatorLeft;
    this.volumePageDropIndicatorRight = volumePageDropIndicatorRight;
    this.volumePageEmptyPage = volumePageEmptyPage;
    this.volumePageImageView = volumePageImageView;
    this.volumePageMoveToVolume = volumePageMoveToVolume;
    this.volumePageNumber = volumePageNumber;
    this.volumePageSelected = volumePageSelected;
    this.volumePageSimilarIcon = volumePageSimilarIcon;
    this.volumePageSyncIcon = volumePageSyncIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVolumePageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below, which skips
    // the lookups after it, so only the first missing id is reported.
    missingId: {
      id = R.id.volumePageCardView;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view of another class with this id fails with ClassCastException on assignment.
      CardView volumePageCardView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageCardView == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, cast only after the card view has been
      // found.
      ConstraintLayout volumePageContainer = (ConstraintLayout) rootView;

      id = R.id.volumePageDropIndicatorLeft;
      View volumePageDropIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (volumePageDropIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.volumePageDropIndicatorRight;
      View volumePageDropIndicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (volumePageDropIndicatorRight == null) {
        break missingId;
      }

      id = R.id.volumePageEmptyPage;
      TextView volumePageEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (volumePageEmptyPage == null) {
        break missingId;
      }

      id = R.id.volumePageImageView;
      ImageView volumePageImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageImageView == null) {
        break missingId;
      }

      id = R.id.volumePageMoveToVolume;
      TextView volumePageMoveToVolume = ViewBindings.findChildViewById(rootView, id);
      if (volumePageMoveToVolume == null) {
        break missingId;
      }

      id = R.id.volumePageNumber;
      TextView volumePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (volumePageNumber == null) {
        break missingId;
      }

      id = R.id.volumePageSelected;
      View volumePageSelected = ViewBindings.findChildViewById(rootView, id);
      if (volumePageSelected == null) {
        break missingId;
      }

      id = R.id.volumePageSimilarIcon;
      ImageView volumePageSimilarIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumePageSimilarIcon == null) {
        break missingId;
      }

      id = R.id.volumePageSyncIcon;
      ImageView volumePageSyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumePageSyncIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the second cast yields the same object already
      // held as volumePageContainer.
      return new ListItemVolumePageBinding((ConstraintLayout) rootView, volumePageCardView,
          volumePageContainer, volumePageDropIndicatorLeft, volumePageDropIndicatorRight,
          volumePageEmptyPage, volumePageImageView, volumePageMoveToVolume, volumePageNumber,
          volumePageSelected, volumePageSimilarIcon, volumePageSyncIcon);
    }
    // getResourceName turns the stored int into its resource name, so a missing sync icon is
    // reported as volumePageSyncIcon rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
