/*
 * Binds the options picker layout, which holds a close ImageView and two RecyclerViews, one for
 * options and one for sub-options, under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.options_picker and route it to bind, which resolves the three children in order.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the options_picker layout; every field is required and non-null after bind.
 */
public final class OptionsPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found through its own id, separate from subOptionsRecyclerView, so each list keeps its own
   * reference.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final RecyclerView subOptionsRecyclerView;

  /**
   * The constructor is private, so every instance has passed bind's checks on close and both
   * lists.
   */
  private OptionsPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull RecyclerView optionsRecyclerView, @NonNull RecyclerView subOptionsRecyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.optionsRecyclerView = optionsRecyclerView;
    this.subOptionsRecyclerView = subOptionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching is done below when asked for, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.options_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order is close, optionsRecyclerView, subOptionsRecyclerView. If close and the options
      // list exist but the sub-options list does not, the third break reports
      // R.id.subOptionsRecyclerView.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      // The generic lookup is cast to RecyclerView, so a view of another class under this id
      // throws ClassCastException.
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subOptionsRecyclerView;
      RecyclerView subOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new OptionsPickerBinding((ConstraintLayout) rootView, close, optionsRecyclerView, subOptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
