/*
 * Wraps the fragment_series_cover_type_bottom_sheet layout in an object exposing its
 * ConstraintLayout root, two MutuallyExclusiveButton children and a title TextView. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.MutuallyExclusiveButton;

/**
 * Typed handles to the fragment_series_cover_type_bottom_sheet layout; every field is required and non-null after bind.
 */
public final class FragmentSeriesCoverTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MutuallyExclusiveButton buttonHardcover;

  @NonNull
  public final MutuallyExclusiveButton buttonSoftcover;

  @NonNull
  public final TextView title;

  private FragmentSeriesCoverTypeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MutuallyExclusiveButton buttonHardcover, @NonNull MutuallyExclusiveButton buttonSoftcover, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonHardcover = buttonHardcover;
    this.buttonSoftcover = buttonSoftcover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left unattached and its layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentSeriesCoverTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesCoverTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root itself comes back for bind. A given parent
    // only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_series_cover_type_bottom_sheet, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesCoverTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both buttonHardcover and buttonSoftcover are absent, the message names buttonHardcover
    // and the later lookups never run.
    missingId: {
      id = R.id.buttonHardcover;
      MutuallyExclusiveButton buttonHardcover = ViewBindings.findChildViewById(rootView, id);
      if (buttonHardcover == null) {
        break missingId;
      }

      id = R.id.buttonSoftcover;
      MutuallyExclusiveButton buttonSoftcover = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoftcover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new FragmentSeriesCoverTypeBottomSheetBinding((ConstraintLayout) rootView, buttonHardcover, buttonSoftcover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
