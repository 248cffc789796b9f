/*
 * Binds a layout whose root is itself an EditBookOptionButton, so the binding needs no child
 * lookups. inflate inflates and calls bind; bind casts the root and stores it as both getRoot and
 * button.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratevex.core.R;
import com.bratevex.core.view.EditBookOptionButton;

public final class ListItemOptionsButtonBinding implements ViewBinding {
  @NonNull
  private final EditBookOptionButton rootView;

  @NonNull
  public final EditBookOptionButton button;

  private ListItemOptionsButtonBinding(@NonNull EditBookOptionButton rootView,
      @NonNull EditBookOptionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public EditBookOptionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_options_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionsButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no lookup that would otherwise fail on a null root; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button and rootView end up as the same object; a root of any other type throws
    // ClassCastException.
    EditBookOptionButton button = (EditBookOptionButton) rootView;

    return new ListItemOptionsButtonBinding((EditBookOptionButton) rootView, button);
  }
}
