/*
 * Binds the view_chatfeed_reaction layout: add-reaction and comment MaterialButtons, a Spinner and
 * a nested reactionsLayout ConstraintLayout under a ConstraintLayout root. inflate builds the view
 * and delegates to bind, which resolves the four children by id in order and throws, naming the
 * first missing one. The root field and getRoot give the same object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ViewChatfeedReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReactionButton;

  @NonNull
  public final MaterialButton commentButton;

  @NonNull
  public final Spinner reactionSpinner;

  /**
   * Looked up by its own id, unlike root, so it is a different ConstraintLayout from root and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout reactionsLayout;

  @NonNull
  public final ConstraintLayout root;

  private ViewChatfeedReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReactionButton, @NonNull MaterialButton commentButton,
      @NonNull Spinner reactionSpinner, @NonNull ConstraintLayout reactionsLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addReactionButton = addReactionButton;
    this.commentButton = commentButton;
    this.reactionSpinner = reactionSpinner;
    this.reactionsLayout = reactionsLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedReactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.view_chatfeed_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedReactionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Four lookups run in field order. The labeled block lets any of them jump straight to the
    // error path with id still set to the child that failed.
    missingId: {
      id = R.id.addReactionButton;
      MaterialButton addReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (addReactionButton == null) {
        break missingId;
      }

      id = R.id.commentButton;
      MaterialButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.reactionSpinner;
      // The Spinner type comes from this variable, so a view with this id but another class throws
      // ClassCastException here rather than being reported as missing.
      Spinner reactionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reactionSpinner == null) {
        break missingId;
      }

      id = R.id.reactionsLayout;
      ConstraintLayout reactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayout == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewChatfeedReactionBinding((ConstraintLayout) rootView, addReactionButton,
          commentButton, reactionSpinner, reactionsLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
