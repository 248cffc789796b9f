/*
 * Binds a product heading layout to typed references for a number label and a text label under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, and bind can be called on
 * a root inflated elsewhere. Both labels are required. The first one missing stops the bind with
 * an exception that carries its resource name.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class ViewChatfeedProductHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  private ViewChatfeedProductHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView number, @NonNull TextView text) {
    this.rootView = rootView;
    this.number = number;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedProductHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root while the parent's layout
    // parameters still apply. The root is attached below only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chatfeed_product_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProductHeadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // number is checked before text. If neither is found, id still holds R.id.number at the break,
    // so only that name appears in the message.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both labels are non-null here. The cast still requires the root to be a ConstraintLayout.
      return new ViewChatfeedProductHeadingBinding((ConstraintLayout) rootView, number, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
