/*
 * Gives typed, final references to the children of the list_item_jtbd_category layout. inflate
 * creates the tree detached, optionally adds it to parent, and hands the root to bind. bind
 * requires six children by id: center_guideline, cta, image, info, tagline, title. It casts the
 * root to ConstraintLayout only after all of them are found. The first absent child ends the bind
 * with an exception carrying that child's resource name.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemJtbdCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, so a plain Button with the cta id would fail the assignment in bind with
   * ClassCastException.
   */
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
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent alone decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.list_item_jtbd_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJtbdCategoryBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The Guideline is looked up first, so a layout missing it is reported as center_guideline
      // even if later children are also absent.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // image, info and title use ids from another package's R class, while center_guideline, cta
      // and tagline use com.bratevex.R.
      id = com.blueshift.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.blueshift.R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tagline;
      AppCompatTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = com.blueshift.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // after rootView.
      return new ListItemJtbdCategoryBinding((ConstraintLayout) rootView, centerGuideline, cta,
          image, info, tagline, title);
    }
    // getResourceName resolves the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
