/*
 * Wraps an inflated view_edit_book_option hierarchy rooted at a ConstraintLayout and exposes a
 * MaterialButton, backgroundButton, plus three TextViews: edit, subTitle and title. The inflate
 * overloads hand the root to bind, which checks the four ids in turn and throws on the first
 * absent one.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the view_edit_book_option layout; every field is required and non-null after bind.
 */
public final class ViewEditBookOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so a view of another type with this id makes bind fail with
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final MaterialButton backgroundButton;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ViewEditBookOptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backgroundButton, @NonNull TextView edit, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.edit = edit;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditBookOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditBookOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the option root. A given parent still provides
    // layout params, and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_book_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditBookOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, if backgroundButton is found but edit is not, id is R.id.edit when the block
      // is left, and subTitle and title are never looked up.
      id = R.id.backgroundButton;
      MaterialButton backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type raises ClassCastException at this
      // cast.
      return new ViewEditBookOptionBinding((ConstraintLayout) rootView, backgroundButton, edit, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
