/*
 * Binds the filter_enhance layout, keeping its ConstraintLayout root and one SwitchCompat,
 * qualitySwitch, as fields. Either inflate overload inflates the layout and passes it to bind.
 * bind throws a NullPointerException with the resource name of qualitySwitch if that view is
 * absent.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the filter_enhance layout; every field is required and non-null after bind.
 */
public final class FilterEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat qualitySwitch;

  /**
   * Only bind calls this, after qualitySwitch has been found.
   */
  private FilterEnhanceBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat qualitySwitch) {
    this.rootView = rootView;
    this.qualitySwitch = qualitySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the branch below adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.filter_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterEnhanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.qualitySwitch;
      SwitchCompat qualitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (qualitySwitch == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new FilterEnhanceBinding((ConstraintLayout) rootView, qualitySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
