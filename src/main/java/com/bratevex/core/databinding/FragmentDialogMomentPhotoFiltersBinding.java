/*
 * Binds the fragment_dialog_moment_photo_filters layout to typed fields under a ConstraintLayout
 * root. The fields are a done Button, a grabber View, a preview ImageView, a RecyclerView and
 * title and subtitle TextViews. Both inflate overloads pass the inflated root to bind. bind checks
 * the six children by id in order and throws naming the first one it cannot find.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;

public final class FragmentDialogMomentPhotoFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  /**
   * Held only as View, so any view class with this id is accepted by bind.
   */
  @NonNull
  public final View grabber;

  @NonNull
  public final ImageView previewImage;

  /**
   * Only the reference is stored; no adapter or layout manager is set here.
   */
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
    // Convenience overload: no parent, so no layout parameters come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMomentPhotoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater; attachment, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_moment_photo_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMomentPhotoFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. With both
    // previewImage and title absent, previewImage is reported because it is checked earlier.
    missingId: {
      id = R.id.doneButton;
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
      // The variable's type selects the generic return, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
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

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentDialogMomentPhotoFiltersBinding((ConstraintLayout) rootView, doneButton,
          grabber, previewImage, recyclerView, subtitle, title);
    }
    // Converts the numeric id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
