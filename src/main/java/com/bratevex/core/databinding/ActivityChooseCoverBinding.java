/*
 * Binds the cover-choice layout to typed references for its root and four child views: a
 * LinearLayout, a ConstraintLayout, a TextView and a ProgressBar. inflate builds the layout and
 * passes its root to bind, which finds each child by id and throws, naming the first one absent.
 * bind can also be called on an existing tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivityChooseCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coverOptions;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityChooseCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coverOptions, @NonNull ConstraintLayout loading,
      @NonNull TextView loadingText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.coverOptions = coverOptions;
    this.loading = loading;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null for
    // the addView below, which runs before bind.
    View root = inflater.inflate(R.layout.activity_choose_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id keeps the last attempted lookup, so the error names the first missing view in the order
    // below.
    missingId: {
      // Resource ids here use underscores while the fields are camelCase, so if this view is
      // absent the message reports cover_options, not coverOptions; loading_text behaves the same
      // way.
      id = R.id.cover_options;
      LinearLayout coverOptions = ViewBindings.findChildViewById(rootView, id);
      if (coverOptions == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityChooseCoverBinding((ConstraintLayout) rootView, coverOptions, loading,
          loadingText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
