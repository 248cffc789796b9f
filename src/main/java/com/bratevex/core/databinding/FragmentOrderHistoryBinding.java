/*
 * Gives typed access to the fragment_order_history layout: two progress bars, a RecyclerView, and
 * a nested settings ConstraintLayout with a button and description text. inflate builds the tree
 * and passes its root to bind. bind resolves the six ids in order and returns a binding only when
 * all are present, otherwise it throws for the first absent one. The root and settingsLayout are
 * both ConstraintLayouts, but only the root is cast; settingsLayout comes from an id lookup.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * Typed handles to the fragment_order_history layout; every field is required and non-null after bind.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two distinct ProgressBars are bound, descriptorProgress and loading, and bind requires both.
   */
  @NonNull
  public final ProgressBar descriptorProgress;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final TextView settingsDescription;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView; settingsButton and
   * settingsDescription are looked up from the root, not from this view.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar descriptorProgress, @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView, @NonNull MaterialButton settingsButton, @NonNull TextView settingsDescription, @NonNull ConstraintLayout settingsLayout) {
    this.rootView = rootView;
    this.descriptorProgress = descriptorProgress;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.settingsButton = settingsButton;
    this.settingsDescription = settingsDescription;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the root left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the layout root; a parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If settingsButton and settingsLayout are both absent, settingsButton is reported because it
    // is checked first; descriptorProgress, loading and recyclerView must all have been found to
    // reach it.
    missingId: {
      id = R.id.descriptorProgress;
      ProgressBar descriptorProgress = ViewBindings.findChildViewById(rootView, id);
      if (descriptorProgress == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settingsDescription;
      TextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // Only the root is cast; a root of another type throws ClassCastException here.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, descriptorProgress, loading, recyclerView, settingsButton, settingsDescription, settingsLayout);
    }
    // The message holds the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
