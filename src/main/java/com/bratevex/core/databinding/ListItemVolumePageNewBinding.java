/*
 * Gives typed access to a page item with a ConstraintLayout root: a card with image, number,
 * selection and sync views, two spread images, a fix button and two constraint Groups. bind
 * resolves thirteen ids in a fixed order, stopping at the first null with a NullPointerException
 * that names that id. The container field is the root itself, cast after the card view is found.
 * The private constructor runs only once every view has been resolved, so all public fields are
 * non-null.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemVolumePageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstMomentBackground;

  /**
   * A ConstraintLayout Group applies visibility settings to the views it references, so this field
   * can show or hide several views at once.
   */
  @NonNull
  public final Group firstMomentGroup;

  @NonNull
  public final TextView firstMomentLabel;

  @NonNull
  public final MaterialButton fixSpreadError;

  @NonNull
  public final Group momentGroup;

  @NonNull
  public final ImageView spreadLeft;

  @NonNull
  public final ImageView spreadRight;

  @NonNull
  public final CardView volumePageCardView;

  @NonNull
  public final ConstraintLayout volumePageContainer;

  @NonNull
  public final ImageView volumePageImageView;

  @NonNull
  public final TextView volumePageNumber;

  @NonNull
  public final View volumePageSelected;

  @NonNull
  public final ImageView volumePageSyncIcon;

  /**
   * Takes fourteen views: the root, then thirteen found by id, in the same order as the lookups in
   * bind.
   */
  private ListItemVolumePageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstMomentBackground, @NonNull Group firstMomentGroup,
      @NonNull TextView firstMomentLabel, @NonNull MaterialButton fixSpreadError,
      @NonNull Group momentGroup, @NonNull ImageView spreadLeft, @NonNull ImageView spreadRight,
      @NonNull CardView volumePageCardView, @NonNull ConstraintLayout volumePageContainer,
      @NonNull ImageView volumePageImageView, @NonNull TextView volumePageNumber,
      @NonNull View volumePageSelected, @NonNull ImageView volumePageSyncIcon) {
    this.rootView = rootView;
    this.firstMomentBackground = firstMomentBackground;
    this.firstMomentGroup = firstMomentGroup;
    this.firstMomentLabel = firstMomentLabel;
    this.fixSpreadError = fixSpreadError;
    this.momentGroup = momentGroup;
    this.spreadLeft = spreadLeft;
    this.spreadRight = spreadRight;
    this.volumePageCardView = volumePageCardView;
    this.volumePageContainer = volumePageContainer;
    this.volumePageImageView = volumePageImageView;
    this.volumePageNumber = volumePageNumber;
    this.volumePageSelected = volumePageSelected;
    this.volumePageSyncIcon = volumePageSyncIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVolumePageNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw after it, with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.firstMomentBackground;
      View firstMomentBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstMomentBackground == null) {
        break missingId;
      }

      id = R.id.firstMomentGroup;
      // Groups are looked up like ordinary views; a missing Group ends binding just as a missing
      // visible view does.
      Group firstMomentGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstMomentGroup == null) {
        break missingId;
      }

      id = R.id.firstMomentLabel;
      TextView firstMomentLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstMomentLabel == null) {
        break missingId;
      }

      id = R.id.fixSpreadError;
      // The result must be a MaterialButton. A plain view with this id causes a ClassCastException
      // on assignment, not the missing-id message.
      MaterialButton fixSpreadError = ViewBindings.findChildViewById(rootView, id);
      if (fixSpreadError == null) {
        break missingId;
      }

      id = R.id.momentGroup;
      Group momentGroup = ViewBindings.findChildViewById(rootView, id);
      if (momentGroup == null) {
        break missingId;
      }

      id = R.id.spreadLeft;
      ImageView spreadLeft = ViewBindings.findChildViewById(rootView, id);
      if (spreadLeft == null) {
        break missingId;
      }

      id = R.id.spreadRight;
      ImageView spreadRight = ViewBindings.findChildViewById(rootView, id);
      if (spreadRight == null) {
        break missingId;
      }

      id = R.id.volumePageCardView;
      CardView volumePageCardView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageCardView == null) {
        break missingId;
      }

      // Cast at this point, after eight lookups, so a wrongly typed root is only detected once the
      // first eight children have been found.
      ConstraintLayout volumePageContainer = (ConstraintLayout) rootView;

      id = R.id.volumePageImageView;
      ImageView volumePageImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumePageImageView == null) {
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

      id = R.id.volumePageSyncIcon;
      ImageView volumePageSyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumePageSyncIcon == null) {
        break missingId;
      }

      // Reached only after every lookup passes. The root is cast again for the rootView argument,
      // which gives the same object as volumePageContainer.
      return new ListItemVolumePageNewBinding((ConstraintLayout) rootView, firstMomentBackground,
          firstMomentGroup, firstMomentLabel, fixSpreadError, momentGroup, spreadLeft, spreadRight,
          volumePageCardView, volumePageContainer, volumePageImageView, volumePageNumber,
          volumePageSelected, volumePageSyncIcon);
    }
    // getResourceName converts the stored int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
