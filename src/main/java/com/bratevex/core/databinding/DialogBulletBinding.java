/*
 * Inflates or wraps the dialog_bullet layout, whose root is a LinearLayout holding two TextViews,
 * bullet and label. Both inflate overloads call bind. bind requires both ids under the root, and a
 * missing one is reported by resource name in a NullPointerException.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the dialog_bullet layout; every field is required and non-null after bind.
 */
public final class DialogBulletBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView label;

  /**
   * Private; instances are made only by bind once both text views are found.
   */
  private DialogBulletBinding(@NonNull LinearLayout rootView, @NonNull TextView bullet, @NonNull TextView label) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root here. Attaching is done below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBulletBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // Checked second, so when bullet and label are both missing the exception names bullet.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; passing a tree rooted in another view type throws
      // ClassCastException.
      return new DialogBulletBinding((LinearLayout) rootView, bullet, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
