/*
 * Binds the post-details layout to typed references for its root and eight child views. Callers
 * get an instance through inflate, which builds the layout from its resource and then delegates to
 * bind, or through bind on a view tree that already exists. bind finds every child before the
 * private constructor runs, so a returned binding never holds a null view; a missing child ends in
 * an exception instead.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.chatfeed.fragment.KeyboardEditText;
import com.google.android.material.button.MaterialButton;

public final class ActivityChatfeedPostDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final KeyboardEditText commentText;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ConstraintLayout internalContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton removePostButton;

  @NonNull
  public final MaterialButton sendCommentButton;

  private ActivityChatfeedPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull MaterialButton closeButton,
      @NonNull KeyboardEditText commentText, @NonNull CardView contentLayout,
      @NonNull ConstraintLayout internalContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton removePostButton, @NonNull MaterialButton sendCommentButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeButton = closeButton;
    this.commentText = commentText;
    this.contentLayout = contentLayout;
    this.internalContentLayout = internalContentLayout;
    this.recyclerView = recyclerView;
    this.removePostButton = removePostButton;
    this.sendCommentButton = sendCommentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatfeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets only the layout parameters declared in the layout itself
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatfeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent still lets the inflater build layout
    // parameters for it, and the separate addView below adds the root once when asked.
    View root = inflater.inflate(R.layout.activity_chatfeed_post_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatfeedPostDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it names the one that failed. Lookups run in
    // field order, so a layout lacking both closeButton and recyclerView reports only closeButton.
    missingId: {
      id = R.id.bottomView;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentText;
      KeyboardEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.internalContentLayout;
      ConstraintLayout internalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removePostButton;
      MaterialButton removePostButton = ViewBindings.findChildViewById(rootView, id);
      if (removePostButton == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      MaterialButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      return new ActivityChatfeedPostDetailsBinding((ConstraintLayout) rootView, bottomView,
          closeButton, commentText, contentLayout, internalContentLayout, recyclerView,
          removePostButton, sendCommentButton);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
