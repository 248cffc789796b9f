/*
 * Binds the button of the duplo_cta layout and exposes the layout root both as the root field and
 * through getRoot(). inflate creates and optionally attaches the view, then bind checks for the
 * button. If the button is absent, bind throws a NullPointerException naming it.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout root;

  private DuploCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.button = button;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the manual addView below must have a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploCtaBinding bind(@NonNull View rootView) {
    // The single lookup needs no labeled block; failure throws straight away with the resource
    // name.
    int id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // root and rootView end up as the same object, and the cast throws ClassCastException for a
    // root that is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new DuploCtaBinding((ConstraintLayout) rootView, button, root);
  }
}
