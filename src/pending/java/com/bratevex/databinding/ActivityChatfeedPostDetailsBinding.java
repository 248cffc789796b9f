/*
 * Binds the post details screen: a ConstraintLayout root with a CardView content area, an inner
 * ConstraintLayout, a RecyclerView, a KeyboardEditText for the comment, close, remove-post and
 * send-comment buttons, and a plain bottom View. bind resolves all eight IDs in order and throws
 * with the name of the first one missing. After construction, the public fields point into that
 * view tree. inflate creates the tree from the layout resource before delegating to bind.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.chatfeed.fragment.KeyboardEditText;
import com.google.android.material.button.MaterialButton;

public final class ActivityChatfeedPostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the bottom_view ID satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final KeyboardEditText commentText;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton removePostButton;

  @NonNull
  public final MaterialButton sendCommentButton;

  /**
   * Called by bind only after all eight lookups succeed; the argument order must follow bind's
   * call.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatfeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chatfeed_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatfeedPostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that ID. If content_layout is
    // missing, bottom_view, close_button and comment_text are found, then id is
    // R.id.content_layout when the error is built.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comment_text;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under comment_text throws ClassCastException here rather than the missing-view
      // error.
      KeyboardEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.internal_content_layout;
      // The search covers all views below rootView, so this layout may be nested inside
      // contentLayout and still be found.
      ConstraintLayout internalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalContentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_post_button;
      MaterialButton removePostButton = ViewBindings.findChildViewById(rootView, id);
      if (removePostButton == null) {
        break missingId;
      }

      id = R.id.send_comment_button;
      MaterialButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException if the layout's top view
      // has another type.
      return new ActivityChatfeedPostDetailsBinding((ConstraintLayout) rootView, bottomView,
          closeButton, commentText, contentLayout, internalContentLayout, recyclerView,
          removePostButton, sendCommentButton);
    }
    // getResourceName gives the package:type/name form of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
