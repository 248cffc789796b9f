/*
 * Binds the market list item layout: an emojiAndCode text view, an image and a name text view
 * under a ConstraintLayout root. inflate inflates and calls bind, which finds the three children
 * by id and returns the binding or throws naming the first one missing.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;

public final class ListItemMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emojiAndCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ListItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emojiAndCode,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.emojiAndCode = emojiAndCode;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root gets layout params for parent but stays detached
    // until the explicit addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // The lookup order emojiAndCode, image, name decides which id is named when several are
      // absent.
      id = R.id.emojiAndCode;
      TextView emojiAndCode = ViewBindings.findChildViewById(rootView, id);
      if (emojiAndCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type must be ConstraintLayout; otherwise
      // ClassCastException is thrown here after all lookups succeed.
      return new ListItemMarketBinding((ConstraintLayout) rootView, emojiAndCode, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
