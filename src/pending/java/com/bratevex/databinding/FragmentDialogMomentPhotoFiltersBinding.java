/*
 * Gives typed access to the views of the fragment_dialog_moment_photo_filters layout: a done
 * button, a grabber view, a preview image, a RecyclerView, and title and subtitle text. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each required id
 * in turn and throws on the first one that is missing. getRoot returns the root layout kept from
 * that bind call.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class FragmentDialogMomentPhotoFiltersBinding implements ViewBinding {
  /**
   * This field holds the view given to bind, cast to ConstraintLayout, and exists so getRoot can
   * return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final View grabber;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentDialogMomentPhotoFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull View grabber, @NonNull ImageView previewImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.grabber = grabber;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMomentPhotoFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and attachToParent false, so the result is detached and the
    // caller must add getRoot() to a container where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMomentPhotoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the layout's own root, which is what bind must
    // receive. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_dialog_moment_photo_filters, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMomentPhotoFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, and id is set before each lookup, so on a break it names the
    // first absent view. For example, if only title were missing, the first five lookups succeed
    // and the message names R.id.title.
    missingId: {
      id = R.id.doneButton;
      // The view found for each id is cast to the declared type, so a mismatched class throws
      // ClassCastException rather than reaching the missing-id message.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grabber;
      View grabber = ViewBindings.findChildViewById(rootView, id);
      if (grabber == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDialogMomentPhotoFiltersBinding((ConstraintLayout) rootView, doneButton,
          grabber, previewImage, recyclerView, subtitle, title);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
