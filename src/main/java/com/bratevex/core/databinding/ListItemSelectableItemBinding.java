/*
 * Binds a row made of a CheckBox and a TextView under a ConstraintLayout root. inflate builds the
 * row detached, optionally attaches it, and passes the root to bind. bind finds both children in
 * order and builds the binding, or throws naming the first id missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no checked state or listener, so the box keeps whatever state the view
   * already has.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView header;

  private ListItemSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView header) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the row root, whether or not it is then added to
    // the parent.
    View root = inflater.inflate(R.layout.list_item_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ListItemSelectableItemBinding((ConstraintLayout) rootView, checkbox, header);
    }
    // If checkbox is absent, header is never looked up and only checkbox is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
