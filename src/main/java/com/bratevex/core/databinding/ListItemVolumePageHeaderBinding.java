/*
 * Gives typed access to a header layout with a ConstraintLayout root, three cover labels, a cover
 * image and two buttons. The static bind walks six ids in a fixed order and keeps the current id
 * in a local so that a failed lookup can be named in the exception. It hands all six views to the
 * private constructor only when every one was found. Callers reach the root through getRoot and
 * the children through the public final fields, none of which is null on a built instance.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemVolumePageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverBackLabel;

  @NonNull
  public final TextView coverFrontLabel;

  @NonNull
  public final TextView coverSpineLabel;

  @NonNull
  public final ImageView volumeCover;

  @NonNull
  public final Button volumeEditCover;

  @NonNull
  public final Button volumePreviewBook;

  private ListItemVolumePageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverBackLabel, @NonNull TextView coverFrontLabel,
      @NonNull TextView coverSpineLabel, @NonNull ImageView volumeCover,
      @NonNull Button volumeEditCover, @NonNull Button volumePreviewBook) {
    this.rootView = rootView;
    this.coverBackLabel = coverBackLabel;
    this.coverFrontLabel = coverFrontLabel;
    this.coverSpineLabel = coverSpineLabel;
    this.volumeCover = volumeCover;
    this.volumeEditCover = volumeEditCover;
    this.volumePreviewBook = volumePreviewBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVolumePageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw. The remaining lookups are skipped, so only
    // the first missing id is ever reported.
    missingId: {
      id = R.id.coverBackLabel;
      TextView coverBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverBackLabel == null) {
        break missingId;
      }

      id = R.id.coverFrontLabel;
      TextView coverFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverFrontLabel == null) {
        break missingId;
      }

      id = R.id.coverSpineLabel;
      TextView coverSpineLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverSpineLabel == null) {
        break missingId;
      }

      id = R.id.volumeCover;
      ImageView volumeCover = ViewBindings.findChildViewById(rootView, id);
      if (volumeCover == null) {
        break missingId;
      }

      id = R.id.volumeEditCover;
      // The declared Button type is enforced here: a view with this id but of another class raises
      // ClassCastException instead of the missing-view error.
      Button volumeEditCover = ViewBindings.findChildViewById(rootView, id);
      if (volumeEditCover == null) {
        break missingId;
      }

      id = R.id.volumePreviewBook;
      Button volumePreviewBook = ViewBindings.findChildViewById(rootView, id);
      if (volumePreviewBook == null) {
        break missingId;
      }

      return new ListItemVolumePageHeaderBinding((ConstraintLayout) rootView, coverBackLabel,
          coverFrontLabel, coverSpineLabel, volumeCover, volumeEditCover, volumePreviewBook);
    }
    // Only reached through a break. The int id left by the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
