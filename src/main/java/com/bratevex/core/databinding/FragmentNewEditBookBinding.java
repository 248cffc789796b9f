/*
 * Binds the fragment_new_edit_book layout, a ConstraintLayout root holding a ComposeView and a
 * RecyclerView, to two typed fields. inflate builds the tree and passes its root to bind, which
 * returns a binding only if both children are found and throws otherwise.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the fragment_new_edit_book layout; every field is required and non-null after bind.
 */
public final class FragmentNewEditBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only finds the ComposeView; it sets no content on it.
   */
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewEditBookBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView compose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.compose = compose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_edit_book, parent, false);
    // Throws NullPointerException here if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // compose is checked before recyclerView, so when both are absent the message names compose.
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewEditBookBinding((ConstraintLayout) rootView, compose, recyclerView);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
