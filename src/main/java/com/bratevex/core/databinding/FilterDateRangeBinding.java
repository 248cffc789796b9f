/*
 * Binds the filter_date_range layout, holding its ConstraintLayout root and seven children: an
 * ImageView, a LinearLayout and five text views. inflate creates the tree from that layout and
 * passes it to bind. bind looks the children up in field order and either returns a complete
 * instance or throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the filter_date_range layout; every field is required and non-null after bind.
 */
public final class FilterDateRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final LinearLayout collapsibleContent;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so that all seven views are known to exist before any instance is made.
   */
  private FilterDateRangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collapseIcon, @NonNull LinearLayout collapsibleContent, @NonNull TextView endDate, @NonNull TextView endLabel, @NonNull TextView startDate, @NonNull TextView startLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.collapseIcon = collapseIcon;
    this.collapsibleContent = collapsibleContent;
    this.endDate = endDate;
    this.endLabel = endLabel;
    this.startDate = startDate;
    this.startLabel = startLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; the false argument keeps inflate
    // returning the root itself.
    View root = inflater.inflate(R.layout.filter_date_range, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDateRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.collapseIcon;
      ImageView collapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.collapsibleContent;
      LinearLayout collapsibleContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContent == null) {
        break missingId;
      }

      // The date lookups check endDate before startDate, so with both missing the message names
      // endDate.
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new FilterDateRangeBinding((ConstraintLayout) rootView, collapseIcon, collapsibleContent, endDate, endLabel, startDate, startLabel, title);
    }
    // id still holds the value set just before the failed lookup, and that value is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
