/*
 * Binds the list_item_card_template_banner layout: a ConstraintLayout root with one required
 * ImageView, banner. inflate creates the view and passes it to bind. bind returns the binding if
 * banner is found and otherwise throws, naming its id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the list_item_card_template_banner layout; every field is required and non-null after bind.
 */
public final class ListItemCardTemplateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  private ListItemCardTemplateBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root ends up detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardTemplateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. A given parent only
    // supplies layout params, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.list_item_card_template_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardTemplateBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // With only one required child, reaching here means banner was found. The cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ListItemCardTemplateBannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
