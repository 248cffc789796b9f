/*
 * Binds the views of the activity_edit_cover_options layout to seven typed final fields. Callers
 * reach it through inflate, which builds the tree from R.layout.activity_edit_cover_options, or
 * through bind on an existing root. bind looks up each child below the root by ID in alphabetical
 * order and throws on the first one it cannot find, so any instance it returns holds every view.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
import com.bratevex.core.view.CoverView;
import com.bratevex.core.view.OptionsPickerView;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditCoverOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final CoverView coverView;

  /**
   * Here this ID is bound as a ButtonCta, while the edit-cover binding binds the same ID as a
   * MaterialButton. Code shared between the two screens therefore cannot use one field type for
   * both.
   */
  @NonNull
  public final ButtonCta editCoverChooseNew;

  /**
   * Typed as plain View, so any text or widget method on it needs a cast by the caller.
   */
  @NonNull
  public final View editCoverTitle;

  @NonNull
  public final OptionsPickerView optionsPicker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments follow field order. Only bind calls this constructor, after all seven lookups
   * succeed.
   */
  private ActivityEditCoverOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bookTitle,
      @NonNull CoverView coverView, @NonNull ButtonCta editCoverChooseNew,
      @NonNull View editCoverTitle, @NonNull OptionsPickerView optionsPicker,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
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
    // Returns the ConstraintLayout that bind was given, cast once there.
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false stops inflation from adding the view, so the add below is the
    // only one.
    View root = inflater.inflate(R.layout.activity_edit_cover_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error code with id still set to the
    // missing ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.coverView;
      CoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.editCoverChooseNew;
      ButtonCta editCoverChooseNew = ViewBindings.findChildViewById(rootView, id);
      if (editCoverChooseNew == null) {
        break missingId;
      }

      id = R.id.editCoverTitle;
      // Declared as View, so this lookup succeeds for any view class that carries the ID, unlike
      // the typed lookups around it.
      View editCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCoverTitle == null) {
        break missingId;
      }

      id = R.id.optionsPicker;
      OptionsPickerView optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityEditCoverOptionsBinding((ConstraintLayout) rootView, appBarLayout,
          bookTitle, coverView, editCoverChooseNew, editCoverTitle, optionsPicker, toolbar);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
