/*
 * Wraps an inflated list_item_series_start_date layout and exposes its change button, two text
 * views, inner label layout and image as final fields. inflate builds the tree and hands it to
 * bind, which finds the five children in a fixed order. A missing child stops the search and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSeriesStartDateBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ImageView timeline;

  /**
   * Private, reached only from bind after every lookup has returned a view.
   */
  private ListItemSeriesStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeButton, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull ConstraintLayout labelLayout, @NonNull ImageView timeline) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.date = date;
    this.dateLabel = dateLabel;
    this.labelLayout = labelLayout;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeriesStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params; the
    // attach step, if requested, follows.
    View root = inflater.inflate(R.layout.list_item_series_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeriesStartDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named.
    int id;
    // A break leaves id on the failed lookup; if changeButton and date exist but dateLabel does
    // not, the error names R.id.dateLabel and the last two are never searched.
    missingId: {
      id = R.id.changeButton;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.timeline;
      ImageView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ListItemSeriesStartDateBinding((ConstraintLayout) rootView, changeButton, date,
          dateLabel, labelLayout, timeline);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
