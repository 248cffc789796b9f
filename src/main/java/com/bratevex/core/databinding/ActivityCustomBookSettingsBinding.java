/*
 * Turns the activity_custom_book_settings layout into a typed object holding its views. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required view by id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. Only when every lookup succeeds does bind call the private constructor, so
 * an instance never exists with a view missing. The progressToolbar entry is not kept as a raw
 * view but wrapped in a ProgressToolbarBinding of its own.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_custom_book_settings layout; every field is required and non-null after bind.
 */
public final class ActivityCustomBookSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchPhotoFilter;

  @NonNull
  public final View batchPhotoFilterDivider;

  @NonNull
  public final TextView batchPhotoFilterLabel;

  @NonNull
  public final TextView bookColor;

  @NonNull
  public final TextView bookColorLabel;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookTitleLabel;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final MaterialButton duplicate;

  @NonNull
  public final TextView pageLayout;

  @NonNull
  public final TextView pageLayoutLabel;

  @NonNull
  public final TextView pages;

  @NonNull
  public final TextView price;

  /**
   * Holds the binding of the included toolbar layout, not the View found under
   * R.id.progressToolbar; that layout's children are reached through this object.
   */
  @NonNull
  public final ProgressToolbarBinding progressToolbar;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final TextView sizeAndCover;

  @NonNull
  public final TextView sizeAndCoverLabel;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have passed; it
   * just stores the references in the order bind passes them.
   */
  private ActivityCustomBookSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batchPhotoFilter, @NonNull View batchPhotoFilterDivider, @NonNull TextView batchPhotoFilterLabel, @NonNull TextView bookColor, @NonNull TextView bookColorLabel, @NonNull TextView bookTitle, @NonNull TextView bookTitleLabel, @NonNull MaterialButton delete, @NonNull MaterialButton done, @NonNull MaterialButton duplicate, @NonNull TextView pageLayout, @NonNull TextView pageLayoutLabel, @NonNull TextView pages, @NonNull TextView price, @NonNull ProgressToolbarBinding progressToolbar, @NonNull MaterialButton share, @NonNull TextView sizeAndCover, @NonNull TextView sizeAndCoverLabel) {
    this.rootView = rootView;
    this.batchPhotoFilter = batchPhotoFilter;
    this.batchPhotoFilterDivider = batchPhotoFilterDivider;
    this.batchPhotoFilterLabel = batchPhotoFilterLabel;
    this.bookColor = bookColor;
    this.bookColorLabel = bookColorLabel;
    this.bookTitle = bookTitle;
    this.bookTitleLabel = bookTitleLabel;
    this.delete = delete;
    this.done = done;
    this.duplicate = duplicate;
    this.pageLayout = pageLayout;
    this.pageLayoutLabel = pageLayoutLabel;
    this.pages = pages;
    this.price = price;
    this.progressToolbar = progressToolbar;
    this.share = share;
    this.sizeAndCover = sizeAndCover;
    this.sizeAndCoverLabel = sizeAndCoverLabel;
  }

  /**
   * Returns the very ConstraintLayout that bind received; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout_ attributes get no container to resolve against, and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCustomBookSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityCustomBookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned View is the layout's own root, never the parent; attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.activity_custom_book_settings, parent, false);
    // For example, inflate(inflater, container, true) adds the root as container's last child and
    // still returns a binding of the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree built elsewhere, as long as every required id is present below rootView;
   * on success each field points into that tree.
   */
  @NonNull
  public static ActivityCustomBookSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each search, so when a break leaves this labelled block it still names the
    // view that failed; the return inside the block is the only way out on success.
    missingId: {
      id = R.id.batchPhotoFilter;
      // A null result means no view with this id was found below rootView; a view of another class
      // under this id fails the implied cast with a ClassCastException instead.
      TextView batchPhotoFilter = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilter == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterDivider;
      View batchPhotoFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterDivider == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterLabel;
      TextView batchPhotoFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterLabel == null) {
        break missingId;
      }

      id = R.id.bookColor;
      TextView bookColor = ViewBindings.findChildViewById(rootView, id);
      if (bookColor == null) {
        break missingId;
      }

      id = R.id.bookColorLabel;
      TextView bookColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookColorLabel == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookTitleLabel;
      TextView bookTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleLabel == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.duplicate;
      MaterialButton duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      // The layout id is page_layout while the field is pageLayout; the lookup must use the id
      // exactly as the layout declares it.
      id = R.id.page_layout;
      TextView pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.pageLayoutLabel;
      TextView pageLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageLayoutLabel == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here before it is wrapped.
      id = R.id.progressToolbar;
      View progressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (progressToolbar == null) {
        break missingId;
      }
      // Nothing here catches exceptions from ProgressToolbarBinding.bind, so whatever it throws
      // leaves this method unchanged.
      ProgressToolbarBinding binding_progressToolbar = ProgressToolbarBinding.bind(progressToolbar);

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sizeAndCover;
      TextView sizeAndCover = ViewBindings.findChildViewById(rootView, id);
      if (sizeAndCover == null) {
        break missingId;
      }

      id = R.id.sizeAndCoverLabel;
      TextView sizeAndCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeAndCoverLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCustomBookSettingsBinding((ConstraintLayout) rootView, batchPhotoFilter, batchPhotoFilterDivider, batchPhotoFilterLabel, bookColor, bookColorLabel, bookTitle, bookTitleLabel, delete, done, duplicate, pageLayout, pageLayoutLabel, pages, price, binding_progressToolbar, share, sizeAndCover, sizeAndCoverLabel);
    }
    // getResourceName gives the id's full name in package:type/entry form, such as one ending in
    // id/bookColor.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first missing id stops the checks, if both bookColor and price are absent the
    // message names only bookColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
