/*
 * Wraps the chatfeed_reaction_spinner_item layout, whose root is itself a TextView, so there are
 * no child lookups: bind only checks for null and casts.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratevex.core.R;

public final class ChatfeedReactionSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; the layout has no other views.
   */
  @NonNull
  public final TextView text1;

  private ChatfeedReactionSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatfeedReactionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatfeed_reaction_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatfeedReactionSpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no child lookup that would fail first; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new ChatfeedReactionSpinnerItemBinding((TextView) rootView, text1);
  }
}
