/*
 * Maps R.layout.view_chatfeed_post_details_comment to typed references: comment text, a name
 * label, and an image held in a CardView. inflate builds the tree and hands it to bind, which
 * looks up the four children by id in order. bind throws a NullPointerException naming the first
 * absent child; otherwise it wraps the children with the root.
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

public final class ViewChatfeedPostDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView name;

  /**
   * Private; reached only from bind once all four lookups returned views, so no field is null.
   */
  private ViewChatfeedPostDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull ImageView image, @NonNull CardView imageHolder,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.comment = comment;
    this.image = image;
    this.imageHolder = imageHolder;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedPostDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only provides layout params; addView attaches the
    // root afterwards when asked.
    View root = inflater.inflate(R.layout.view_chatfeed_post_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedPostDetailsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageHolder and image are separate lookups against the root; bind does not check that one
      // contains the other.
      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewChatfeedPostDetailsCommentBinding((ConstraintLayout) rootView, comment, image,
          imageHolder, name);
    }
    // For example, with name missing, comment, image and imageHolder are found, id holds R.id.name
    // at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
