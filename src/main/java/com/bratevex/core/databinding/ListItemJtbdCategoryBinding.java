/*
 * Binds the single jtbd category list item, which adds a Guideline and a MaterialButton cta to an
 * image and three text views. inflate creates the tree and calls bind, and bind resolves six
 * children by id in a fixed order. It stops at the first one not found and throws with that view's
 * resource name. The root ConstraintLayout is kept for getRoot and is not itself one of the six
 * lookups.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemJtbdCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView tagline;

  @NonNull
  public final AppCompatTextView title;

  private ListItemJtbdCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull MaterialButton cta, @NonNull ImageView image,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView tagline,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.cta = cta;
    this.image = image;
    this.info = info;
    this.tagline = tagline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJtbdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens in the next step only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_jtbd_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJtbdCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // centerGuideline is looked up first, so a layout lacking it is reported by that id even if
      // later views are also absent.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.cta;
      // Each assigned type must match the view in the layout; for example, if cta were a plain
      // Button, the cast implied by the generic lookup would throw ClassCastException rather than
      // the missing-view error.
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tagline;
      AppCompatTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemJtbdCategoryBinding((ConstraintLayout) rootView, centerGuideline, cta,
          image, info, tagline, title);
    }
    // With id left at R.id.tagline, for example, the message reads "Missing required view with ID:
    // " followed by the package-qualified id/tagline name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
