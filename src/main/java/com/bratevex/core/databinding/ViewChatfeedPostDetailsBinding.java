/*
 * Binds R.layout.view_chatfeed_post_details, exposing the caption label and the app's
 * ChatFeedReactionView. inflate builds the tree and passes it to bind, which finds both views by
 * id in that order. bind throws a NullPointerException naming the first missing one.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.chatfeed.view.ChatFeedReactionView;

public final class ViewChatfeedPostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final ChatFeedReactionView reactionView;

  private ViewChatfeedPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionLabel, @NonNull ChatFeedReactionView reactionView) {
    this.rootView = rootView;
    this.captionLabel = captionLabel;
    this.reactionView = reactionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; attachment happens only through addView when
    // requested.
    View root = inflater.inflate(R.layout.view_chatfeed_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedPostDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.captionLabel;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.reactionView;
      // Assignment casts the found view to ChatFeedReactionView, so another view class under this
      // id throws ClassCastException instead of reaching the null check.
      ChatFeedReactionView reactionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root is reported only once both
      // children exist.
      return new ViewChatfeedPostDetailsBinding((ConstraintLayout) rootView, captionLabel,
          reactionView);
    }
    // If both children are absent, the break occurs at captionLabel and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
