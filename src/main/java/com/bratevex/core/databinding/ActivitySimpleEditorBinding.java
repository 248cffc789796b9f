/*
 * Binds the activity_simple_editor layout to typed final fields for its image, progress bar,
 * rotate button and toolbar. Each inflate overload builds the view tree and passes its root to
 * bind. bind looks up the required children in a fixed order and throws at the first one that is
 * absent, so an instance exists only once all of them were found. getRoot hands back the same root
 * that bind received.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySimpleEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rotate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after each argument passed its null check, so every field set here is
   * non-null for the life of the binding.
   */
  private ActivitySimpleEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull Button rotate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.rotate = rotate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it to parent; the attach happens by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Order is appBar, image, progress_bar, rotate, toolbar: if image and toolbar are both absent,
    // id is R.id.image at the break.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rotate;
      Button rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even after every child was found.
      return new ActivitySimpleEditorBinding((ConstraintLayout) rootView, appBar, image,
          progressBar, rotate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
