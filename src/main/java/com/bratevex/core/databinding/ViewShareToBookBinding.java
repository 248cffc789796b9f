/*
 * Wraps the share-to-book layout, a ConstraintLayout root with a coverImage ImageView, a
 * loadMoreButton Button and a title TextView. inflate builds the tree from
 * R.layout.view_share_to_book, optionally adds it to parent, and passes the root to bind. bind
 * finds the three children by id, starting with coverImage, and throws naming the first one
 * absent.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewShareToBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final TextView title;

  private ViewShareToBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull Button loadMoreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.loadMoreButton = loadMoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareToBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value, which bind
    // needs; attaching is done separately just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_share_to_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareToBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order, so if both coverImage and title are missing, only
    // R.id.coverImage is reported, because the break skips the rest.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children have been found.
      return new ViewShareToBookBinding((ConstraintLayout) rootView, coverImage, loadMoreButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
