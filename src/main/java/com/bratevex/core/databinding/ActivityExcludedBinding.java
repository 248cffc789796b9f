/*
 * Binds the views of the activity_excluded layout to eight typed final fields, so callers reach
 * them directly. inflate builds the tree from R.layout.activity_excluded and passes its root to
 * bind. bind resolves every child by ID below that root, throws on the first one it cannot find,
 * and only then builds the instance through the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivityExcludedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View; bind checks only that some view carries this ID.
   */
  @NonNull
  public final View divider;

  /**
   * Three Button fields share one type, so only the constructor's argument order keeps
   * excludedDelete, excludedDeleteAll and excludedInclude from being swapped.
   */
  @NonNull
  public final Button excludedDelete;

  @NonNull
  public final Button excludedDeleteAll;

  @NonNull
  public final TextView excludedEmpty;

  @NonNull
  public final Button excludedInclude;

  /**
   * A RelativeLayout child, separate from the ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout excludedSelectLayout;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after all eight lookups succeed, so every argument is non-null.
   */
  private ActivityExcludedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Button excludedDelete, @NonNull Button excludedDeleteAll,
      @NonNull TextView excludedEmpty, @NonNull Button excludedInclude,
      @NonNull RelativeLayout excludedSelectLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.excludedDelete = excludedDelete;
    this.excludedDeleteAll = excludedDeleteAll;
    this.excludedEmpty = excludedEmpty;
    this.excludedInclude = excludedInclude;
    this.excludedSelectLayout = excludedSelectLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcludedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; the add below is explicit.
    View root = inflater.inflate(R.layout.activity_excluded, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcludedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries id out to the error code below the block.
    missingId: {
      // Lookups go in alphabetical order, so with several IDs missing, divider is reported before
      // toolbar.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.excludedDelete;
      Button excludedDelete = ViewBindings.findChildViewById(rootView, id);
      if (excludedDelete == null) {
        break missingId;
      }

      id = R.id.excludedDeleteAll;
      Button excludedDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (excludedDeleteAll == null) {
        break missingId;
      }

      id = R.id.excludedEmpty;
      TextView excludedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (excludedEmpty == null) {
        break missingId;
      }

      id = R.id.excludedInclude;
      Button excludedInclude = ViewBindings.findChildViewById(rootView, id);
      if (excludedInclude == null) {
        break missingId;
      }

      id = R.id.excludedSelectLayout;
      RelativeLayout excludedSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludedSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the top element of activity_excluded to be a ConstraintLayout.
      return new ActivityExcludedBinding((ConstraintLayout) rootView, divider, excludedDelete,
          excludedDeleteAll, excludedEmpty, excludedInclude, excludedSelectLayout, recyclerView,
          toolbar);
    }
    // Converts the last ID tried into its resource name for the message, which is then thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
