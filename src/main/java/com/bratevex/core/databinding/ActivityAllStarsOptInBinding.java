/*
 * Gives typed access to the views of the activity_all_stars_opt_in layout. inflate builds the
 * layout unattached, optionally adds it to a parent and passes it to bind. bind finds
 * action_button, action_button_layout and web_view by id and throws, naming the first id that is
 * missing. The root view fills two fields, root and rootView.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivityAllStarsOptInBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout actionButtonLayout;

  /**
   * This field is not a separate child: bind assigns the cast root to it, so it is identical to
   * root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityAllStarsOptInBinding(@NonNull RelativeLayout root,
      @NonNull Button actionButton, @NonNull RelativeLayout actionButtonLayout,
      @NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.root = root;
    this.actionButton = actionButton;
    this.actionButtonLayout = actionButtonLayout;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllStarsOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the parent branch is skipped entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStarsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_stars_opt_in, parent, false);
    if (attachToParent) {
      // A null parent together with true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStarsOptInBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order is action_button, action_button_layout, web_view. If action_button is missing,
    // id stays R.id.action_button and nothing after it runs.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button_layout;
      RelativeLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      // rootView2 needs no lookup and cannot be missing. The cast happens before the web_view
      // lookup, so a non-RelativeLayout root throws ClassCastException here even when web_view is
      // also absent.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument casts the same root again, so the root and rootView slots receive one
      // object.
      return new ActivityAllStarsOptInBinding((RelativeLayout) rootView, actionButton,
          actionButtonLayout, rootView2, webView);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // With a missing web_view, for example, the message ends in id/web_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
