/*
 * Gives typed access to the text, title and image views of the duplo_bullet layout. inflate
 * creates the view tree, optionally attaches it to a parent and passes it to bind. bind finds the
 * three children by id and builds the binding. If a child is missing, bind throws a
 * NullPointerException that names its resource. There is no public root field, so getRoot() is the
 * only way to reach the ConstraintLayout.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletText;

  @NonNull
  public final TextView bulletTitle;

  @NonNull
  public final ImageView image;

  private DuploBulletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulletText,
      @NonNull TextView bulletTitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bulletText = bulletText;
    this.bulletTitle = bulletTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.duplo_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploBulletBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // Lookups run as bulletText, bulletTitle, then image; the first one not found is the one named
    // in the exception.
    missingId: {
      id = R.id.bulletText;
      TextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      id = R.id.bulletTitle;
      TextView bulletTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, which can only
      // happen after all three children were found.
      return new DuploBulletBinding((ConstraintLayout) rootView, bulletText, bulletTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
