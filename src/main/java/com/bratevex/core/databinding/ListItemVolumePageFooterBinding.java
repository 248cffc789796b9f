/*
 * Gives typed access to a footer layout with a ConstraintLayout root, two buttons and a spacer
 * view. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one with no matching descendant. Only when all three are found does it build the object through
 * the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemVolumePageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextVolume;

  @NonNull
  public final Button previousVolume;

  @NonNull
  public final View spacer;

  private ListItemVolumePageFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextVolume, @NonNull Button previousVolume, @NonNull View spacer) {
    this.rootView = rootView;
    this.nextVolume = nextVolume;
    this.previousVolume = previousVolume;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVolumePageFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_volume;
      Button nextVolume = ViewBindings.findChildViewById(rootView, id);
      if (nextVolume == null) {
        break missingId;
      }

      id = R.id.previous_volume;
      Button previousVolume = ViewBindings.findChildViewById(rootView, id);
      if (previousVolume == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ListItemVolumePageFooterBinding((ConstraintLayout) rootView, nextVolume,
          previousVolume, spacer);
    }
    // The id left by the failing lookup becomes its resource name here. For example, a layout
    // without spacer reports that entry even though both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
