/*
 * Inflates or wraps the view_snap_pager layout and hands back its root, a LinearLayout page
 * indicator and a RecyclerView. Both inflate overloads route through bind, which looks the two
 * children up by id in turn and throws with the first one it cannot find, so a returned binding
 * always has both.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

/**
 * Typed handles to the view_snap_pager layout; every field is required and non-null after bind.
 */
public final class ViewSnapPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewSnapPagerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout pageIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without container layout params; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed so the root's layout params match it, and the
    // attach is done below.
    View root = inflater.inflate(R.layout.view_snap_pager, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnapPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      // Checked first, so if both children are missing the message names pageIndicator.
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // Any view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException rather than reaching the null check.
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ViewSnapPagerBinding((ConstraintLayout) rootView, pageIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resolved name, such as one ending in id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
