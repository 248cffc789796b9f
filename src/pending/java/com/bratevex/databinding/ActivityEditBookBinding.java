/*
 * Binds the activity_edit_book layout, rooted in a RelativeLayout, to typed fields: a
 * LockableViewPager, two buttons, a selection layout, three floating action buttons, a floating
 * action menu and a toolbar. inflate creates the view tree detached from any parent, adds it to
 * the given parent only when asked, and hands the root to bind. bind resolves each child id in
 * sequence, stops at the first absent one and throws a NullPointerException with that id's
 * resource name. On success it calls the private constructor, which only stores the views. The
 * root is reachable both through getRoot() and through the public root field.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.view.LockableViewPager;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ActivityEditBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LockableViewPager container;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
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

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditBookBinding(@NonNull RelativeLayout rootView,
      @NonNull LockableViewPager container, @NonNull View divider, @NonNull Button editBookCopy,
      @NonNull Button editBookExclude, @NonNull RelativeLayout editBookSelectLayout,
      @NonNull FloatingActionButton itemAddPhotos, @NonNull FloatingActionButton itemAddText,
      @NonNull FloatingActionButton itemExcludedPhotos, @NonNull FloatingActionMenu menu,
      @NonNull ConstraintLayout menuWrapper, @NonNull RelativeLayout root,
      @NonNull Toolbar toolbar) {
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
    this.root = root;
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
    // False keeps the returned view equal to the layout root. The parent only supplies layout
    // params here, and the explicit addView below attaches the root when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_edit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches only the descendants of rootView and returns null
      // when nothing matches; the null check turns that into the error path.
      LockableViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_book_copy;
      Button editBookCopy = ViewBindings.findChildViewById(rootView, id);
      if (editBookCopy == null) {
        break missingId;
      }

      id = R.id.edit_book_exclude;
      Button editBookExclude = ViewBindings.findChildViewById(rootView, id);
      if (editBookExclude == null) {
        break missingId;
      }

      id = R.id.edit_book_select_layout;
      RelativeLayout editBookSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBookSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_add_photos;
      // The three floating action buttons are checked one after another. If item_add_text is
      // missing, the search stops there, and item_excluded_photos, menu and the ids after them are
      // never looked up.
      FloatingActionButton itemAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPhotos == null) {
        break missingId;
      }

      id = R.id.item_add_text;
      FloatingActionButton itemAddText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddText == null) {
        break missingId;
      }

      id = R.id.item_excluded_photos;
      FloatingActionButton itemExcludedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludedPhotos == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_wrapper;
      ConstraintLayout menuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapper == null) {
        break missingId;
      }

      // The cast sits in the alphabetical position of this field's name. If the layout root is not
      // a RelativeLayout, it throws ClassCastException before the toolbar is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditBookBinding((RelativeLayout) rootView, container, divider,
          editBookCopy, editBookExclude, editBookSelectLayout, itemAddPhotos, itemAddText,
          itemExcludedPhotos, menu, menuWrapper, root, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
