/*
 * Binds a spinner item layout whose root element is itself a single TextView. The root is exposed
 * both through getRoot and the text1 field. bind does no child lookups; it checks for null and
 * casts.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratevex.R;

public final class ChatfeedReactionSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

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
    // This explicit check replaces the id lookups that other bindings use, since there are no
    // children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView. text1 and the root are the
    // same object, so changing one changes what the other shows.
    TextView text1 = (TextView) rootView;
    TextView rootView_ = text1;

    return new ChatfeedReactionSpinnerItemBinding(rootView_, text1);
  }
}
