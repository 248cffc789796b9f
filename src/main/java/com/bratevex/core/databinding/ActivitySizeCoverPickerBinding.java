/*
 * Holds direct references to the views of the size-and-cover picker layout: two labels, five
 * option buttons, the call-to-action button and the toolbar. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view they
 * inflated themselves. bind looks up every required child by id in a fixed order and throws on the
 * first one it cannot find. The constructor is private and bind is its only caller, so an instance
 * exists only when all of these views were found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.MutuallyExclusiveOptionButton;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySizeCoverPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookSizeLabel;

  @NonNull
  public final MutuallyExclusiveOptionButton button10x10;

  @NonNull
  public final MutuallyExclusiveOptionButton button6x6;

  @NonNull
  public final MutuallyExclusiveOptionButton button8x8;

  @NonNull
  public final MutuallyExclusiveOptionButton buttonHardcover;

  @NonNull
  public final MutuallyExclusiveOptionButton buttonSoftcover;

  @NonNull
  public final TextView coverTypeLabel;

  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and five of them are MutuallyExclusiveOptionButton and two are
   * TextView. Reordering them would still compile but would put the wrong view into a field, so
   * the call in bind must keep this order.
   */
  private ActivitySizeCoverPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bookSizeLabel,
      @NonNull Group bookSubheader, @NonNull MutuallyExclusiveOptionButton button10x10,
      @NonNull MutuallyExclusiveOptionButton button6x6, @NonNull MutuallyExclusiveOptionButton button8x8,
      @NonNull MutuallyExclusiveOptionButton buttonHardcover,
      @NonNull MutuallyExclusiveOptionButton buttonSoftcover,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView coverTypeLabel,
      @NonNull ButtonCta cta, @NonNull Group groupCoverType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookSizeLabel = bookSizeLabel;
    this.button10x10 = button10x10;
    this.button6x6 = button6x6;
    this.button8x8 = button8x8;
    this.buttonHardcover = buttonHardcover;
    this.buttonSoftcover = buttonSoftcover;
    this.coverTypeLabel = coverTypeLabel;
    this.cta = cta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached to anything, and the caller has to add it to
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that parent, but attaching is
    // always false here so that only the addView below attaches it. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_size_cover_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeCoverPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up in id before searching. A break therefore
    // carries the id of the failed lookup to the code after the block, and none of the later
    // lookups run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_size_label;
      TextView bookSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookSizeLabel == null) {
        break missingId;
      }

      id = R.id.book_subheader;
      Group bookSubheader = ViewBindings.findChildViewById(rootView, id);
      if (bookSubheader == null) {
        break missingId;
      }

      id = R.id.button_10x10;
      MutuallyExclusiveOptionButton button10x10 = ViewBindings.findChildViewById(rootView, id);
      if (button10x10 == null) {
        break missingId;
      }

      id = R.id.button_6x6;
      MutuallyExclusiveOptionButton button6x6 = ViewBindings.findChildViewById(rootView, id);
      if (button6x6 == null) {
        break missingId;
      }

      id = R.id.button_8x8;
      MutuallyExclusiveOptionButton button8x8 = ViewBindings.findChildViewById(rootView, id);
      if (button8x8 == null) {
        break missingId;
      }

      id = R.id.button_hardcover;
      MutuallyExclusiveOptionButton buttonHardcover = ViewBindings.findChildViewById(rootView, id);
      if (buttonHardcover == null) {
        break missingId;
      }

      id = R.id.button_softcover;
      MutuallyExclusiveOptionButton buttonSoftcover = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoftcover == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the root is not a ConstraintLayout, this throws
      // ClassCastException, but only after the eight lookups before it have succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cover_type_label;
      TextView coverTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverTypeLabel == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.group_cover_type;
      Group groupCoverType = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivitySizeCoverPickerBinding((ConstraintLayout) rootView, appBarLayout,
          bookSizeLabel, bookSubheader, button10x10, button6x6, button8x8, buttonHardcover,
          buttonSoftcover, constraintLayout, coverTypeLabel, cta, groupCoverType, toolbar);
    }
    // For example, if button_8x8 is absent, id still holds R.id.button_8x8. The message then ends
    // with its full resource name in package:id/button_8x8 form, which points to the exact layout
    // element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
