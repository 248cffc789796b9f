/*
 * Binds the preview screen: a FrameLayout root holding book and link layouts, a FlipView and a
 * PageSeekBar. inflate loads R.layout.activity_preview and passes the tree to bind, which finds
 * each required child by id and throws with the id of the first one missing. previewContainer is
 * the root itself, so it and getRoot return the same view.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.widget.PageSeekBar;

import se.emilsjolander.flipview.FlipView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout previewBookLayout;

  /**
   * Holds the same FrameLayout as rootView; bind fills both from one view.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final FlipView previewFlipView;

  @NonNull
  public final RelativeLayout previewLinkLayout;

  @NonNull
  public final PageSeekBar previewSeekBar;

  private ActivityPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout previewBookLayout, @NonNull FrameLayout previewContainer,
      @NonNull FlipView previewFlipView, @NonNull RelativeLayout previewLinkLayout,
      @NonNull PageSeekBar previewSeekBar) {
    this.rootView = rootView;
    this.previewBookLayout = previewBookLayout;
    this.previewContainer = previewContainer;
    this.previewFlipView = previewFlipView;
    this.previewLinkLayout = previewLinkLayout;
    this.previewSeekBar = previewSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attachToParent true with a null
    // parent throws at addView, and bind runs after the root is added.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it; only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.previewBookLayout;
      RelativeLayout previewBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewBookLayout == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root other than a FrameLayout throws
      // ClassCastException here, after previewBookLayout was checked.
      FrameLayout previewContainer = (FrameLayout) rootView;

      id = R.id.previewFlipView;
      FlipView previewFlipView = ViewBindings.findChildViewById(rootView, id);
      if (previewFlipView == null) {
        break missingId;
      }

      id = R.id.previewLinkLayout;
      RelativeLayout previewLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkLayout == null) {
        break missingId;
      }

      id = R.id.previewSeekBar;
      PageSeekBar previewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (previewSeekBar == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((FrameLayout) rootView, previewBookLayout, previewContainer,
          previewFlipView, previewLinkLayout, previewSeekBar);
    }
    // Turns the stored id into a name of the form package:id/entry, e.g. package:id/previewSeekBar
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
