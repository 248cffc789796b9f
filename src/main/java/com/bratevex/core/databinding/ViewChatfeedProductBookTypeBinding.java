/*
 * Binds the view_chatfeed_product_book_type layout: a ConstraintLayout root holding a background
 * ConstraintLayout, a checkmark image, and name and note texts. inflate builds the view from the
 * layout and passes it to bind, and bind can also be called on its own for an existing tree. bind
 * checks the four children in field order and throws, naming the first one not found, so a built
 * instance has every field set.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewChatfeedProductBookTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  private ViewChatfeedProductBookTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView checkmark, @NonNull TextView name,
      @NonNull TextView note) {
    this.rootView = rootView;
    this.background = background;
    this.checkmark = checkmark;
    this.name = name;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedProductBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the call returns the
    // inflated root itself. addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.view_chatfeed_product_book_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProductBookTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the root cast is the last step that can
      // still fail.
      return new ViewChatfeedProductBookTypeBinding((ConstraintLayout) rootView, background,
          checkmark, name, note);
    }
    // id still holds the value assigned just before the failed lookup, for example the note id
    // when only note is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
