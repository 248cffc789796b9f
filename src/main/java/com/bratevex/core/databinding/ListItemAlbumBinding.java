/*
 * Binds the list_item_album layout: a RoundedSquareImageView for the album image, a name text and
 * a selectedView FrameLayout under a ConstraintLayout top view. inflate creates and binds a new
 * view, while bind works on an existing one. bind throws a NullPointerException naming the first
 * of albumImage, name and selectedView that it cannot find.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.utils.RoundedSquareImageView;

public final class ListItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedSquareImageView albumImage;

  @NonNull
  public final TextView name;

  /**
   * Found by id and cast on assignment, so bind fails with ClassCastException unless the view with
   * this id is a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout selectedView;

  private ListItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedSquareImageView albumImage, @NonNull TextView name,
      @NonNull FrameLayout selectedView) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.name = name;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's top view rather than parent; addView attaches it only
    // on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.albumImage;
      // The generic lookup is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than breaking to the missing-id path.
      RoundedSquareImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectedView;
      FrameLayout selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new ListItemAlbumBinding((ConstraintLayout) rootView, albumImage, name, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
