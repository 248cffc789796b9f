/*
 * Binds a ConstraintLayout step layout with a plain View anchor, a MaterialButton and four text
 * views. inflate creates the view tree under an optional parent and delegates to bind. bind
 * resolves the six children in a fixed order; the first missing one ends the search and its ID
 * becomes the NullPointerException message. The returned object keeps the root and its children as
 * fields, so callers do not repeat the lookups.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentCrSeriesStartStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View center;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tapLabel;

  @NonNull
  public final TextView title;

  private FragmentCrSeriesStartStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View center, @NonNull MaterialButton dateButton, @NonNull TextView detailsLabel,
      @NonNull TextView subtitle, @NonNull TextView tapLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.center = center;
    this.dateButton = dateButton;
    this.detailsLabel = detailsLabel;
    this.subtitle = subtitle;
    this.tapLabel = tapLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrSeriesStartStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching here as well as below would add the
    // view twice.
    View root = inflater.inflate(R.layout.fragment_cr_series_start_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrSeriesStartStepBinding bind(@NonNull View rootView) {
    // The order of lookups decides which ID is reported when several are absent: with both
    // dateButton and title missing, the message names dateButton because that lookup runs first.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.dateButton;
      MaterialButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tapLabel;
      TextView tapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCrSeriesStartStepBinding((ConstraintLayout) rootView, center, dateButton,
          detailsLabel, subtitle, tapLabel, title);
    }
    // Runs only after a break, so id is always one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
