/*
 * Binds the product chat-feed layout to typed references for its root and thirteen child views.
 * inflate builds the layout from its resource, optionally attaches it to a parent, and passes the
 * root to bind; bind can also be called on an existing tree. bind finds every child by id before
 * constructing, so either all fields are non-null or an exception names the first absent view.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.chatfeed.view.ChatFeedProfileImagesView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChatfeedProductBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is set from the view given to bind after that view
   * is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout chatFeedFragmentLayout;

  @NonNull
  public final ImageView chatToggle;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final ImageView headerSubtitleArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout productFragmentLayout;

  @NonNull
  public final ImageView productToggle;

  @NonNull
  public final ChatFeedProfileImagesView profileImages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewToggle;

  private ActivityChatfeedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout chatFeedFragmentLayout,
      @NonNull ImageView chatToggle, @NonNull LinearLayout headerLayout,
      @NonNull TextView headerSubtitle, @NonNull ImageView headerSubtitleArrow,
      @NonNull TextView headerTitle, @NonNull FrameLayout productFragmentLayout,
      @NonNull ImageView productToggle, @NonNull ChatFeedProfileImagesView profileImages,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull LinearLayout viewToggle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatFeedFragmentLayout = chatFeedFragmentLayout;
    this.chatToggle = chatToggle;
    this.headerLayout = headerLayout;
    this.headerSubtitle = headerSubtitle;
    this.headerSubtitleArrow = headerSubtitleArrow;
    this.headerTitle = headerTitle;
    this.productFragmentLayout = productFragmentLayout;
    this.productToggle = productToggle;
    this.profileImages = profileImages;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewToggle = viewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatfeedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so only the layout's own
    // parameters apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatfeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if requested, happens through addView so that
    // it is done once and before binding.
    View root = inflater.inflate(R.layout.activity_chatfeed_product, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added first, so a failure in bind leaves it attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatfeedProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field-name order and stop at the first miss. For example, if headerTitle and
    // toolbar are both absent, id still holds the headerTitle id when control leaves the block, so
    // only that view is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chatFeedFragmentLayout;
      FrameLayout chatFeedFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFeedFragmentLayout == null) {
        break missingId;
      }

      id = R.id.chatToggle;
      ImageView chatToggle = ViewBindings.findChildViewById(rootView, id);
      if (chatToggle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerSubtitleArrow;
      ImageView headerSubtitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleArrow == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.productFragmentLayout;
      FrameLayout productFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFragmentLayout == null) {
        break missingId;
      }

      id = R.id.productToggle;
      ImageView productToggle = ViewBindings.findChildViewById(rootView, id);
      if (productToggle == null) {
        break missingId;
      }

      id = R.id.profileImages;
      // The declared type decides the cast of the found view, so a view with this id that is not a
      // ChatFeedProfileImagesView fails with ClassCastException rather than the missing-view
      // message.
      ChatFeedProfileImagesView profileImages = ViewBindings.findChildViewById(rootView, id);
      if (profileImages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewToggle;
      LinearLayout viewToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewToggle == null) {
        break missingId;
      }

      // Reached only once all thirteen children are found; the root is cast to ConstraintLayout
      // only at this point.
      return new ActivityChatfeedProductBinding((ConstraintLayout) rootView, appBarLayout,
          chatFeedFragmentLayout, chatToggle, headerLayout, headerSubtitle, headerSubtitleArrow,
          headerTitle, productFragmentLayout, productToggle, profileImages, progressBar, toolbar,
          viewToggle);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
