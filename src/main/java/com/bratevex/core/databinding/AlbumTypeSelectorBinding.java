/*
 * Binds the album-type selector layout to typed fields: two labels, a selector view, a blank
 * selector view and their LinearLayout. Only the three-argument inflate exists, so callers pass a
 * parent, possibly null, and an attach flag. It inflates R.layout.album_type_selector and hands
 * the root to bind, which finds five children by id or throws naming the first missing one.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class AlbumTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albums;

  @NonNull
  public final View blankSelector;

  /**
   * The layout's own root, identical to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View selector;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final TextView suggestions;

  private AlbumTypeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView albums,
      @NonNull View blankSelector, @NonNull ConstraintLayout root, @NonNull View selector,
      @NonNull LinearLayout selectorLayout, @NonNull TextView suggestions) {
    this.rootView = rootView;
    this.albums = albums;
    this.blankSelector = blankSelector;
    this.root = root;
    this.selector = selector;
    this.selectorLayout = selectorLayout;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // addView below performs the attach, and it throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.album_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumTypeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The order is albums, blankSelector, selector, selectorLayout, then suggestions. The first
    // null result breaks out with its id still stored.
    missingId: {
      id = R.id.albums;
      TextView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.blankSelector;
      View blankSelector = ViewBindings.findChildViewById(rootView, id);
      if (blankSelector == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, so it cannot trigger the missing-id path;
      // a root of another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.selectorLayout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.suggestions;
      TextView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      return new AlbumTypeSelectorBinding((ConstraintLayout) rootView, albums, blankSelector, root,
          selector, selectorLayout, suggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
