/*
 * Ties a FrameLayout root to a RecyclerView, a ConstraintLayout, a TabLayout and a TextView found
 * under it by ID, keeping them in public final fields. bind searches four IDs, and a failed search
 * jumps to the shared error path naming that ID. superUniqueRootTag is not searched; it is the
 * root itself, so it can never fail the search. getRoot returns the same root.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLayoutsTrayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as rootView, giving public access to the root under this name.
   */
  @NonNull
  public final FrameLayout superUniqueRootTag;

  @NonNull
  public final TabLayout tabHost;

  @NonNull
  public final TextView title;

  private FragmentLayoutsTrayBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull FrameLayout superUniqueRootTag, @NonNull TabLayout tabHost, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.superUniqueRootTag = superUniqueRootTag;
    this.tabHost = tabHost;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutsTrayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // This cast runs after recyclerView and root are found, so a root that is not a FrameLayout
      // throws ClassCastException here, before tabHost and title are searched, while a missing
      // recyclerView still yields the missing-view error first.
      FrameLayout superUniqueRootTag = (FrameLayout) rootView;

      id = R.id.tabHost;
      TabLayout tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLayoutsTrayBinding((FrameLayout) rootView, recyclerView, root,
          superUniqueRootTag, tabHost, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
