/*
 * Holds typed references to the views of the view_chatfeed_post_details_photos layout: a
 * ConstraintLayout root with two text views, an image, a CardView and a ChatFeedPostPhotosView.
 * Callers either call inflate, which builds the layout and then delegates to bind, or call bind
 * directly on a view tree they already have. bind looks up each child by id and fails fast with
 * the name of the first missing one, so every public field is non-null once an instance exists.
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

public final class ViewChatfeedPostDetailsPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ChatFeedPostPhotosView photosView;

  private ViewChatfeedPostDetailsPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView image, @NonNull CardView imageHolder,
      @NonNull TextView name, @NonNull ChatFeedPostPhotosView photosView) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.imageHolder = imageHolder;
    this.name = name;
    this.photosView = photosView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedPostDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because with true
    // LayoutInflater returns the parent rather than the layout's own root, and bind would then
    // search and cast the wrong view. parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.view_chatfeed_post_details_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedPostDetailsPhotosBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the child that failed.
    // Checks run in field order, so when several children are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      id = R.id.photosView;
      ChatFeedPostPhotosView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      return new ViewChatfeedPostDetailsPhotosBinding((ConstraintLayout) rootView, date, image,
          imageHolder, name, photosView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
