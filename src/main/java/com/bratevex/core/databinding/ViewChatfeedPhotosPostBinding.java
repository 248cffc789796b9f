/*
 * Exposes R.layout.view_chatfeed_photos_post as typed references: a post card with owner image and
 * name, date, a caption with add and edit buttons, a photos view and a reaction view. inflate
 * builds the tree and hands it to bind. bind finds all eleven required children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Two fields use the
 * app's own ChatFeedPostPhotosView and ChatFeedReactionView types, and each assignment casts the
 * found view to its declared type.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.chatfeed.view.ChatFeedPostPhotosView;
import com.bratevex.core.chatfeed.view.ChatFeedReactionView;
import com.google.android.material.button.MaterialButton;

public final class ViewChatfeedPhotosPostBinding implements ViewBinding {
  /**
   * No public field refers to the root; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCaptionButton;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final MaterialButton editCaptionButton;

  @NonNull
  public final ImageView ownerImageView;

  @NonNull
  public final CardView ownerImageViewHolder;

  @NonNull
  public final TextView ownerNameLabel;

  @NonNull
  public final ChatFeedPostPhotosView photosView;

  @NonNull
  public final TextView postDateLabel;

  @NonNull
  public final CardView postView;

  @NonNull
  public final ChatFeedReactionView reactionView;

  @NonNull
  public final ConstraintLayout reactionViewLayout;

  /**
   * Private; bind is the only caller and passes eleven found children plus the root, so every
   * field is non-null once built.
   */
  private ViewChatfeedPhotosPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCaptionButton, @NonNull TextView captionLabel,
      @NonNull MaterialButton editCaptionButton, @NonNull ImageView ownerImageView,
      @NonNull CardView ownerImageViewHolder, @NonNull TextView ownerNameLabel,
      @NonNull ChatFeedPostPhotosView photosView, @NonNull TextView postDateLabel,
      @NonNull CardView postView, @NonNull ChatFeedReactionView reactionView,
      @NonNull ConstraintLayout reactionViewLayout) {
    this.rootView = rootView;
    this.addCaptionButton = addCaptionButton;
    this.captionLabel = captionLabel;
    this.editCaptionButton = editCaptionButton;
    this.ownerImageView = ownerImageView;
    this.ownerImageViewHolder = ownerImageViewHolder;
    this.ownerNameLabel = ownerNameLabel;
    this.photosView = photosView;
    this.postDateLabel = postDateLabel;
    this.postView = postView;
    this.reactionView = reactionView;
    this.reactionViewLayout = reactionViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedPhotosPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. addView attaches it only when
    // attachToParent is true, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.view_chatfeed_photos_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedPhotosPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks out of this block to the throw. Lookups run in field order, so that
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.addCaptionButton;
      MaterialButton addCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionButton == null) {
        break missingId;
      }

      id = R.id.captionLabel;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.editCaptionButton;
      MaterialButton editCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (editCaptionButton == null) {
        break missingId;
      }

      id = R.id.ownerImageView;
      ImageView ownerImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerImageView == null) {
        break missingId;
      }

      id = R.id.ownerImageViewHolder;
      CardView ownerImageViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ownerImageViewHolder == null) {
        break missingId;
      }

      id = R.id.ownerNameLabel;
      TextView ownerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLabel == null) {
        break missingId;
      }

      // The found view is cast to ChatFeedPostPhotosView on assignment, so a different view class
      // under this id throws ClassCastException rather than reaching the null check.
      id = R.id.photosView;
      ChatFeedPostPhotosView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.postDateLabel;
      TextView postDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDateLabel == null) {
        break missingId;
      }

      id = R.id.postView;
      CardView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.reactionView;
      ChatFeedReactionView reactionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionView == null) {
        break missingId;
      }

      id = R.id.reactionViewLayout;
      // reactionViewLayout is a child found by id, not the root, even though both are
      // ConstraintLayouts.
      ConstraintLayout reactionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ViewChatfeedPhotosPostBinding((ConstraintLayout) rootView, addCaptionButton,
          captionLabel, editCaptionButton, ownerImageView, ownerImageViewHolder, ownerNameLabel,
          photosView, postDateLabel, postView, reactionView, reactionViewLayout);
    }
    // For example, if photosView and postView are both absent, six lookups succeed and the break
    // happens at photosView. Only photosView's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
