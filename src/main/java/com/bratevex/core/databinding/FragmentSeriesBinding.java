/*
 * Binds a layout rooted at a ConstraintLayout to typed references for its start-date row, list,
 * loading container, buttons and timeline view. The static bind method is the only factory. It
 * resolves children in a fixed order and throws, naming the resource, at the first absent id.
 * Unlike the other children, rootLayout is not looked up: it is the root itself, so it and getRoot
 * return the same object. The caller inflates the layout, because there is no inflate method here.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeStartDateButton;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, taken from the root rather than found by id; callers may use either.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final ConstraintLayout startDateLayout;

  @NonNull
  public final View startDateSeparator;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final View timeline;

  private FragmentSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeStartDateButton,
      @NonNull ConstraintLayout loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView startDate,
      @NonNull TextView startDateLabel, @NonNull ConstraintLayout startDateLayout,
      @NonNull View startDateSeparator, @NonNull MaterialButton subscribeButton,
      @NonNull View timeline) {
    this.rootView = rootView;
    this.changeStartDateButton = changeStartDateButton;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.startDateLayout = startDateLayout;
    this.startDateSeparator = startDateSeparator;
    this.subscribeButton = subscribeButton;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.changeStartDateButton;
      MaterialButton changeStartDateButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStartDateButton == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, between the recyclerView and startDate lookups. As a result, a root
      // that is not a ConstraintLayout throws ClassCastException before startDate and the later
      // ids are checked. Because the root is not searched for its own id, this cannot be a
      // findChildViewById call.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      ConstraintLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.startDateSeparator;
      View startDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (startDateSeparator == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The second cast repeats the one made for rootLayout, so both constructor arguments refer
      // to the same view.
      return new FragmentSeriesBinding((ConstraintLayout) rootView, changeStartDateButton,
          loadingContainer, recyclerView, rootLayout, startDate, startDateLabel, startDateLayout,
          startDateSeparator, subscribeButton, timeline);
    }
    // id holds the last assigned lookup; for example, if timeline is absent the message names
    // package:id/timeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
