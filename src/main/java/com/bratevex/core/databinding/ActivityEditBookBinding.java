/*
 * Holds typed references to the views of the activity_edit_book layout. These are a
 * LockableViewPager, a divider, two Buttons, a RelativeLayout, a FloatingActionMenu with three
 * FloatingActionButton items and a ConstraintLayout, a MaterialButton and a Toolbar. Inflating
 * hands the new root to bind, which checks each child id in declaration order and stops at the
 * first one absent, throwing a NullPointerException that names it. The RelativeLayout root is
 * exposed twice, through getRoot and through the public root field, and both refer to the same
 * object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.LockableViewPager;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.button.MaterialButton;

public final class ActivityEditBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LockableViewPager container;

  @NonNull
  public final View divider;

  @NonNull
  public final Button editBookCopy;

  @NonNull
  public final Button editBookExclude;

  @NonNull
  public final RelativeLayout editBookSelectLayout;

  @NonNull
  public final FloatingActionButton itemAddPhotos;

  @NonNull
  public final FloatingActionButton itemAddText;

  @NonNull
  public final FloatingActionButton itemExcludedPhotos;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final ConstraintLayout menuWrapper;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialButton sendToPrintButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the order bind finds them. Being private, it keeps callers from assembling
   * a binding out of views they looked up themselves.
   */
  private ActivityEditBookBinding(@NonNull RelativeLayout rootView,
      @NonNull LockableViewPager container, @NonNull View divider, @NonNull Button editBookCopy,
      @NonNull Button editBookExclude, @NonNull RelativeLayout editBookSelectLayout,
      @NonNull FloatingActionButton itemAddPhotos, @NonNull FloatingActionButton itemAddText,
      @NonNull FloatingActionButton itemExcludedPhotos, @NonNull FloatingActionMenu menu,
      @NonNull ConstraintLayout menuWrapper, @NonNull RelativeLayout root,
      @NonNull MaterialButton sendToPrintButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.editBookCopy = editBookCopy;
    this.editBookExclude = editBookExclude;
    this.editBookSelectLayout = editBookSelectLayout;
    this.itemAddPhotos = itemAddPhotos;
    this.itemAddText = itemAddText;
    this.itemExcludedPhotos = itemExcludedPhotos;
    this.menu = menu;
    this.menuWrapper = menuWrapper;
    this.root = root;
    this.sendToPrintButton = sendToPrintButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_edit_book, parent, false);
    // attachToParent needs a non-null parent; the one-argument overload always passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      // The generic result is cast to LockableViewPager on assignment. A view with this id of
      // another type therefore fails with ClassCastException here, before the null check.
      LockableViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editBookCopy;
      Button editBookCopy = ViewBindings.findChildViewById(rootView, id);
      if (editBookCopy == null) {
        break missingId;
      }

      id = R.id.editBookExclude;
      Button editBookExclude = ViewBindings.findChildViewById(rootView, id);
      if (editBookExclude == null) {
        break missingId;
      }

      id = R.id.editBookSelectLayout;
      RelativeLayout editBookSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBookSelectLayout == null) {
        break missingId;
      }

      id = R.id.itemAddPhotos;
      FloatingActionButton itemAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPhotos == null) {
        break missingId;
      }

      id = R.id.itemAddText;
      FloatingActionButton itemAddText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddText == null) {
        break missingId;
      }

      id = R.id.itemExcludedPhotos;
      FloatingActionButton itemExcludedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludedPhotos == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuWrapper;
      ConstraintLayout menuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapper == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than searched for. Because this cast sits
      // between lookups, a root that is not a RelativeLayout throws ClassCastException here,
      // before sendToPrintButton and toolbar are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sendToPrintButton;
      MaterialButton sendToPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToPrintButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same cast root fills both the private rootView and the public root field.
      return new ActivityEditBookBinding((RelativeLayout) rootView, container, divider, editBookCopy,
          editBookExclude, editBookSelectLayout, itemAddPhotos, itemAddText, itemExcludedPhotos,
          menu, menuWrapper, root, sendToPrintButton, toolbar);
    }
    // id holds whichever lookup broke out. A missing menu, say, reports the menu id even though
    // container through itemExcludedPhotos were already found and are now discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
