/*
 * Gives typed access to a ConstraintLayout with a single colour ImageView. inflate creates the
 * layout, optionally adds it to the parent, and calls bind. bind finds the image by id and throws
 * a NullPointerException naming the id if the image is absent.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class MinisTextPageColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorImage;

  private MinisTextPageColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage) {
    this.rootView = rootView;
    this.colorImage = colorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinisTextPageColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minis_text_page_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinisTextPageColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorImage;
      // A view with this id that is not an ImageView fails here with ClassCastException rather
      // than with the missing-id message.
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // The root is cast only now, after the image is found, so a root of another type surfaces as
      // a ClassCastException.
      return new MinisTextPageColorBinding((ConstraintLayout) rootView, colorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
