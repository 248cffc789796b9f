/*
 * Binds the test bed layout's views (a ComposeView, two material buttons and a text view) to the
 * final fields of one holder. Inflate builds the tree and delegates to bind, which looks up each
 * child by id in order and throws on the first one missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityTestBedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView compose;

  /**
   * The same object as the root view, held under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton launch;

  @NonNull
  public final TextView normal;

  @NonNull
  public final MaterialButton normal1;

  /**
   * Reached only from bind, where container and rootView are the same ConstraintLayout.
   */
  private ActivityTestBedBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView compose,
      @NonNull ConstraintLayout container, @NonNull MaterialButton launch, @NonNull TextView normal,
      @NonNull MaterialButton normal1) {
    this.rootView = rootView;
    this.compose = compose;
    this.container = container;
    this.launch = launch;
    this.normal = normal;
    this.normal1 = normal1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout parameters. Attaching is
    // left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The container is the root itself and is cast rather than looked up; a root of another
      // class throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.launch;
      MaterialButton launch = ViewBindings.findChildViewById(rootView, id);
      if (launch == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.normal1;
      MaterialButton normal1 = ViewBindings.findChildViewById(rootView, id);
      if (normal1 == null) {
        break missingId;
      }

      return new ActivityTestBedBinding((ConstraintLayout) rootView, compose, container, launch,
          normal, normal1);
    }
    // id holds the last id set before the break, which is the missing view, and its name is read
    // from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
