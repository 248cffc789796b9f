/*
 * Inflates or wraps the activity_series_sources view tree and exposes its two buttons, recycler
 * view, spinner image and toolbar as typed fields. Each inflate path goes through bind. bind looks
 * the five ids up in a fixed order and stops at the first one it cannot find. It then throws with
 * that id's resource name instead of returning a partly filled binding.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_series_sources layout; every field is required and non-null after bind.
 */
public final class ActivitySeriesSourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDataSourceAllowedButton;

  @NonNull
  public final MaterialButton addDataSourceNotAllowedButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as ImageView, so only ImageView methods are available on it, whatever its name
   * suggests.
   */
  @NonNull
  public final ImageView spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all five lookups have returned non-null views.
   */
  private ActivitySeriesSourcesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addDataSourceAllowedButton, @NonNull MaterialButton addDataSourceNotAllowedButton, @NonNull RecyclerView recyclerView, @NonNull ImageView spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDataSourceAllowedButton = addDataSourceAllowedButton;
    this.addDataSourceNotAllowedButton = addDataSourceNotAllowedButton;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached during inflation. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_series_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesSourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in field order. For example, if both the recycler view and the toolbar are
    // missing, the recyclerView lookup fails first, so the exception names recyclerView and the
    // toolbar is never searched for.
    missingId: {
      id = R.id.addDataSourceAllowedButton;
      MaterialButton addDataSourceAllowedButton = ViewBindings.findChildViewById(rootView, id);
      if (addDataSourceAllowedButton == null) {
        break missingId;
      }

      id = R.id.addDataSourceNotAllowedButton;
      MaterialButton addDataSourceNotAllowedButton = ViewBindings.findChildViewById(rootView, id);
      if (addDataSourceNotAllowedButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every child lookup has passed.
      return new ActivitySeriesSourcesBinding((ConstraintLayout) rootView, addDataSourceAllowedButton, addDataSourceNotAllowedButton, recyclerView, spinner, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like "Missing required view with ID: <package>:id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
