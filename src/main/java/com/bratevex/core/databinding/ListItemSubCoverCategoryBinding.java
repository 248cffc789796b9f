/*
 * Binds a sub-cover category list item whose only required child is a RadioImageButton under a
 * ConstraintLayout root, either by inflating R.layout.list_item_sub_cover_category or by wrapping
 * an existing view through bind.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.RadioImageButton;

/**
 * Typed handles to the list_item_sub_cover_category layout; every field is required and non-null after bind.
 */
public final class ListItemSubCoverCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioImageButton item;

  /**
   * The constructor is private, so callers go through bind and the item field is never null.
   */
  private ListItemSubCoverCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RadioImageButton item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubCoverCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubCoverCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it. Attaching happens below and only when
    // asked, and asking with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_sub_cover_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubCoverCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item;
      // The generic lookup result is cast to RadioImageButton, so a view of another class with id
      // item throws ClassCastException instead of being reported as missing.
      RadioImageButton item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed.
      return new ListItemSubCoverCategoryBinding((ConstraintLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of R.id.item, the only id checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
