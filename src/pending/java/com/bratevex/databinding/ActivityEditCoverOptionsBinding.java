/*
 * Binds the activity_edit_cover_options layout, rooted in a ConstraintLayout, to typed fields for
 * a book title, a CoverView, a ButtonCta, a title view, an OptionsPickerView and a toolbar.
 * inflate creates the tree detached, attaches it to a parent only on request and passes the root
 * to bind. bind checks seven child ids in alphabetical order and throws a NullPointerException
 * naming the first missing one. Otherwise it casts the root and calls the private constructor.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.CoverView;
import com.bratevex.view.OptionsPickerView;
import com.bratevex.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditCoverOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final CoverView coverView;

  @NonNull
  public final ButtonCta editCoverChooseNew;

  /**
   * Declared as a plain View, so a view of any class with the edit_cover_title id satisfies the
   * lookup.
   */
  @NonNull
  public final View editCoverTitle;

  @NonNull
  public final OptionsPickerView optionsPicker;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditCoverOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bookTitle,
      @NonNull CoverView coverView, @NonNull ButtonCta editCoverChooseNew,
      @NonNull View editCoverTitle, @NonNull OptionsPickerView optionsPicker,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.coverView = coverView;
    this.editCoverChooseNew = editCoverChooseNew;
    this.editCoverTitle = editCoverTitle;
    this.optionsPicker = optionsPicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value equal to the layout root, with the parent used only for layout
    // params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_cover_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The first check: if this id is absent, id holds R.id.appBarLayout at the break, and none
      // of the other six ids is searched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.cover_view;
      CoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.edit_cover_choose_new;
      ButtonCta editCoverChooseNew = ViewBindings.findChildViewById(rootView, id);
      if (editCoverChooseNew == null) {
        break missingId;
      }

      id = R.id.edit_cover_title;
      View editCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCoverTitle == null) {
        break missingId;
      }

      id = R.id.options_picker;
      OptionsPickerView optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups have succeeded, so a root that is not
      // a ConstraintLayout raises ClassCastException only when every child exists.
      return new ActivityEditCoverOptionsBinding((ConstraintLayout) rootView, appBarLayout,
          bookTitle, coverView, editCoverChooseNew, editCoverTitle, optionsPicker, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failing id, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
