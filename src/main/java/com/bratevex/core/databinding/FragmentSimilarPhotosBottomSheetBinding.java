/*
 * Wraps the fragment_similar_photos_bottom_sheet layout as an object exposing a done
 * MaterialButton, a RecyclerView and two TextViews, sheetSubTitle and sheetTitle, all under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind searches the ids in the
 * order done, recyclerView, sheetSubTitle, sheetTitle and throws on the first miss.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the fragment_similar_photos_bottom_sheet layout; every field is required and non-null after bind.
 */
public final class FragmentSimilarPhotosBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sheetSubTitle;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Takes views that bind has already checked against null; the constructor itself does no checks.
   */
  private FragmentSimilarPhotosBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton done, @NonNull RecyclerView recyclerView, @NonNull TextView sheetSubTitle, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.done = done;
    this.recyclerView = recyclerView;
    this.sheetSubTitle = sheetSubTitle;
    this.sheetTitle = sheetTitle;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false gives the root layout params from that parent without
   * adding it. Passing true with a null parent throws from addView.
   */
  @NonNull
  public static FragmentSimilarPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_similar_photos_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarPhotosBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, so if both sheetSubTitle and sheetTitle are missing, the
    // exception names sheetSubTitle.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sheetSubTitle;
      TextView sheetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubTitle == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new FragmentSimilarPhotosBottomSheetBinding((ConstraintLayout) rootView, done, recyclerView, sheetSubTitle, sheetTitle);
    }
    // Here id always holds the last id assigned before the break, which is the missing one.
    // getResourceName throws Resources.NotFoundException if it cannot resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
