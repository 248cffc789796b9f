/*
 * Binds the single bulletText view of the duplo_bullet_simple layout. Besides the usual inflate
 * with parent and attach flag, it has a one-argument inflate that makes a detached view. bind
 * throws a NullPointerException naming the resource if bulletText is missing.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploBulletSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletText;

  private DuploBulletSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletText) {
    this.rootView = rootView;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploBulletSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuploBulletSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the inflated root gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.duplo_bullet_simple, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploBulletSimpleBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the exception is thrown at once if
    // the lookup fails.
    int id = R.id.bulletText;
    TextView bulletText = ViewBindings.findChildViewById(rootView, id);
    if (bulletText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // ClassCastException results if the inflated root is not a ConstraintLayout.
    return new DuploBulletSimpleBinding((ConstraintLayout) rootView, bulletText);
  }
}
