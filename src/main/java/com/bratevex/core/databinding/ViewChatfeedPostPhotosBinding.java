/*
 * Binds the view_chatfeed_post_photos layout: a page counter text, a scrolling pager indicator and
 * a RecyclerView under a ConstraintLayout root. inflate builds the layout and passes it to bind,
 * which resolves the three children by id and throws, naming the first one not found. The root is
 * exposed both through getRoot and through the public root field.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ViewChatfeedPostPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView. It is set from the cast in bind rather than looked up by id, so it
   * can never be the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewChatfeedPostPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pageCounter, @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.pageCounter = pageCounter;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedPostPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; any
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.view_chatfeed_post_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedPostPhotosBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pageCounter;
      TextView pageCounter = ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException after all three
      // id lookups have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewChatfeedPostPhotosBinding((ConstraintLayout) rootView, pageCounter,
          pageIndicator, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
