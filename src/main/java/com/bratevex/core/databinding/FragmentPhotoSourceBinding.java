/*
 * Binds the fragment_photo_source layout, whose ConstraintLayout root holds one RecyclerView, to a
 * typed field. inflate creates the views and passes the root to bind, which either returns the
 * binding or throws if the RecyclerView id is not found below the root.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the fragment_photo_source layout; every field is required and non-null after bind.
 */
public final class FragmentPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound; set once by the constructor and never null afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhotoSourceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachment is left to the following lines.
    View root = inflater.inflate(R.layout.fragment_photo_source, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A single check, so a break here always means the RecyclerView is absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPhotoSourceBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Builds the message from the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
