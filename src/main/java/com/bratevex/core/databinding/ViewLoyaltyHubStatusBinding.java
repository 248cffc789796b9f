/*
 * Binds a status layout to typed references for a history button, a points label and a nested
 * ConstraintLayout named progress. inflate builds the tree and passes it to bind; bind can also be
 * called on an existing root. bind finds the three children in a fixed order and throws on the
 * first one that is missing. The root it returns is the same view that was bound.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewLoyaltyHubStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton historyButton;

  @NonNull
  public final TextView points;

  @NonNull
  public final ConstraintLayout progress;

  private ViewLoyaltyHubStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton historyButton, @NonNull TextView points,
      @NonNull ConstraintLayout progress) {
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.points = points;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyHubStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still applying the parent's layout
    // parameters. The explicit addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_loyalty_hub_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyHubStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The lookups run in order: historyButton, points, progress. If only progress is missing, id
    // still holds R.id.progress when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.historyButton;
      AppCompatButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Each child has passed its null check by this point, so every public field is non-null; a
      // root that is not a ConstraintLayout fails the cast instead.
      return new ViewLoyaltyHubStatusBinding((ConstraintLayout) rootView, historyButton, points,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
