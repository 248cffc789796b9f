/*
 * Wraps an inflated view_market_selector hierarchy rooted at a ConstraintLayout. It exposes six
 * children: TextViews emojiAndCode, name and save, an ImageView, a ProgressBar and a RecyclerView.
 * Both inflate overloads pass the root to bind, which looks up the six ids in turn and throws on
 * the first absent one. Callers therefore get either every field or an exception.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the view_market_selector layout; every field is required and non-null after bind.
 */
public final class ViewMarketSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emojiAndCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  /**
   * Held as the RecyclerView itself; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  private ViewMarketSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emojiAndCode, @NonNull ImageView image, @NonNull TextView name, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.emojiAndCode = emojiAndCode;
    this.image = image;
    this.name = name;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the selector root. A non-null parent still shapes the
    // layout params, and attachToParent true requires one for addView.
    View root = inflater.inflate(R.layout.view_market_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, if name is missing, emojiAndCode and image pass, id becomes R.id.name, and
      // the break skips progress, recyclerView and save.
      id = R.id.emojiAndCode;
      TextView emojiAndCode = ViewBindings.findChildViewById(rootView, id);
      if (emojiAndCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewMarketSelectorBinding((ConstraintLayout) rootView, emojiAndCode, image, name, progress, recyclerView, save);
    }
    // The message uses the resource name of id, in package:id/name form, so it names the first
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
