/*
 * Inflates or wraps the cover_view layout and exposes its single RecyclerView as
 * coverRecyclerView. Both inflate overloads hand the new tree to bind. bind checks that the
 * recycler view exists under the root and casts the root to ConstraintLayout; otherwise it throws
 * with the missing id's name.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the cover_view layout; every field is required and non-null after bind.
 */
public final class CoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coverRecyclerView;

  /**
   * Reached only through bind, which has already confirmed that coverRecyclerView is present.
   */
  private CoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView coverRecyclerView) {
    this.rootView = rootView;
    this.coverRecyclerView = coverRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The parent only shapes the root's layout
    // params, and attaching happens below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.coverRecyclerView;
      RecyclerView coverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coverRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new CoverViewBinding((ConstraintLayout) rootView, coverRecyclerView);
    }
    // Only one id is checked, so this message can only name coverRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
