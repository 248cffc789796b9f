/*
 * Binds the tutorial_page_content layout: back and next buttons, an image and two text views under
 * a ConstraintLayout root. Either inflate overload leads to bind, which resolves the five children
 * in order and throws on the first that is absent. Callers therefore only ever see a binding with
 * every view present.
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

public final class TutorialPageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private TutorialPageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull ImageView image, @NonNull MaterialButton next,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.next = next;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets bind receive the
    // layout root itself, even when attachToParent is true. Inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.tutorial_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its id.
    int id;
    // The block is left only by break, with id holding the lookup that failed. Reaching the return
    // inside means all five children were found.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout is caught after
      // all lookups succeed, as a ClassCastException.
      return new TutorialPageContentBinding((ConstraintLayout) rootView, back, image, next, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
