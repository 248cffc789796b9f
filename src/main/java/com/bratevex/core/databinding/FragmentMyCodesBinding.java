/*
 * Holds typed references to the two required children of a RelativeLayout-rooted screen: a
 * floating action button and a RecyclerView. Control flows from inflate to bind to the private
 * constructor. inflate creates the view tree and bind finds each child by id, then either builds
 * the binding or throws. The constructor only stores what bind found, so a binding is fixed once
 * made, and getRoot returns the same root view that bind received.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.melnykov.fab.FloatingActionButton;

public final class FragmentMyCodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFloatingAction;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonFloatingAction,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.buttonFloatingAction = buttonFloatingAction;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attach step to the flag, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCodesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_floating_action;
      FloatingActionButton buttonFloatingAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentMyCodesBinding((RelativeLayout) rootView, buttonFloatingAction,
          recyclerView, root);
    }
    // id still holds the id of the lookup that broke out; for example, when the button is found
    // but the list is not, it is R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
