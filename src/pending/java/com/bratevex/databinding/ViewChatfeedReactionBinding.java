/*
 * Binds a reaction bar layout to typed references for two Material buttons, a reaction spinner and
 * an inner reactionsLayout under a ConstraintLayout root. inflate creates the tree and calls bind;
 * bind can also take a root from elsewhere. bind looks up the four children in order and throws on
 * the first that is missing. The root cast also goes to the constructor as root.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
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
   * A ConstraintLayout nested inside the root, found by its own ID, so it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reactionsLayout;

  private ViewChatfeedReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReactionButton, @NonNull MaterialButton commentButton,
      @NonNull Spinner reactionSpinner, @NonNull ConstraintLayout reactionsLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addReactionButton = addReactionButton;
    this.commentButton = commentButton;
    this.reactionSpinner = reactionSpinner;
    this.reactionsLayout = reactionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, with the parent's layout
    // parameters applied. When attachToParent is true the root is added by addView, so the parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_chatfeed_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedReactionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The order is addReactionButton, commentButton, reactionSpinner, reactionsLayout. With both
    // buttons present and the spinner missing, id holds R.id.reactionSpinner at the break, and
    // that name is reported.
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
      // The lookup returns whatever view has this ID, and assigning it to Spinner is a cast, so a
      // view of another type there throws ClassCastException instead of the missing-view error.
      Spinner reactionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reactionSpinner == null) {
        break missingId;
      }

      id = R.id.reactionsLayout;
      ConstraintLayout reactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayout == null) {
        break missingId;
      }

      // root is the given view itself, not a lookup, so it cannot be missing. It only has to be a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewChatfeedReactionBinding((ConstraintLayout) rootView, addReactionButton,
          commentButton, reactionSpinner, reactionsLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
