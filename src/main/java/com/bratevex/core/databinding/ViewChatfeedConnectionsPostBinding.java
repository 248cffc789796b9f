/*
 * Binds R.layout.view_chatfeed_connections_post, whose only required child is the manage button.
 * inflate builds the tree and calls bind, which looks the button up by id. bind either wraps the
 * button with the root or throws a NullPointerException naming R.id.manageButton.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewChatfeedConnectionsPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button manageButton;

  private ViewChatfeedConnectionsPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button manageButton) {
    this.rootView = rootView;
    this.manageButton = manageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedConnectionsPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent's layout params apply; addView attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chatfeed_connections_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedConnectionsPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.manageButton;
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, only after the button is found; any other root
      // type throws ClassCastException.
      return new ViewChatfeedConnectionsPostBinding((ConstraintLayout) rootView, manageButton);
    }
    // With a single lookup, id can only hold R.id.manageButton at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
