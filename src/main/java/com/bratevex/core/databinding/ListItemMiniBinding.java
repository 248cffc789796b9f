/*
 * Binds the mini list item layout, exposing eight child views: add-on header and price text, a
 * nested ConstraintLayout container, count and month text, a cover image, a MaterialButton cta and
 * a play-video ImageButton. inflate inflates and calls bind. bind resolves the eight children by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id not found. The outer root is kept separately for getRoot.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOnHeader;

  @NonNull
  public final TextView addOnPrice;

  /**
   * Unlike the root, this container is found by id among the root's descendants, so it is a
   * separate view from getRoot and can be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton playVideoButton;

  private ListItemMiniBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addOnHeader,
      @NonNull TextView addOnPrice, @NonNull ConstraintLayout container, @NonNull TextView count,
      @NonNull ImageView cover, @NonNull MaterialButton cta, @NonNull TextView month,
      @NonNull ImageButton playVideoButton) {
    this.rootView = rootView;
    this.addOnHeader = addOnHeader;
    this.addOnPrice = addOnPrice;
    this.container = container;
    this.count = count;
    this.cover = cover;
    this.cta = cta;
    this.month = month;
    this.playVideoButton = playVideoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so only when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.list_item_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMiniBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Eight lookups run in field order. For example, with addOnPrice and cover both absent, the
      // break happens at addOnPrice, id still holds R.id.addOnPrice, and the message names it.
      id = R.id.addOnHeader;
      TextView addOnHeader = ViewBindings.findChildViewById(rootView, id);
      if (addOnHeader == null) {
        break missingId;
      }

      id = R.id.addOnPrice;
      TextView addOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (addOnPrice == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      // This is the last lookup, so a missing playVideoButton is reported only after the other
      // seven have been found.
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast needs a ConstraintLayout.
      return new ListItemMiniBinding((ConstraintLayout) rootView, addOnHeader, addOnPrice,
          container, count, cover, cta, month, playVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
