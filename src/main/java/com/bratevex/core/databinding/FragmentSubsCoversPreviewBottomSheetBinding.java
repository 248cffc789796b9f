/*
 * Holds typed references to the views of the fragment_subs_covers_preview_bottom_sheet layout:
 * twelve cover images, a title and a subtitle, a scroll view with its inner container, and the
 * root. Callers either call inflate, which creates the tree and hands it to bind, or pass an
 * existing view straight to bind. bind looks up each child by id in a fixed order. It builds the
 * object only when every lookup succeeds; the first id not found ends the search and is named in a
 * NullPointerException. All fields are final, so one instance keeps pointing at the same view
 * tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class FragmentSubsCoversPreviewBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is the same object as the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover10;

  @NonNull
  public final ImageView cover11;

  @NonNull
  public final ImageView cover12;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final ImageView cover4;

  @NonNull
  public final ImageView cover5;

  @NonNull
  public final ImageView cover6;

  @NonNull
  public final ImageView cover7;

  @NonNull
  public final ImageView cover8;

  @NonNull
  public final ImageView cover9;

  /**
   * Not looked up by id: bind casts the top view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored in the order bind passes them.
   */
  private FragmentSubsCoversPreviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover1, @NonNull ImageView cover10, @NonNull ImageView cover11,
      @NonNull ImageView cover12, @NonNull ImageView cover2, @NonNull ImageView cover3,
      @NonNull ImageView cover4, @NonNull ImageView cover5, @NonNull ImageView cover6,
      @NonNull ImageView cover7, @NonNull ImageView cover8, @NonNull ImageView cover9,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout scrollContainer,
      @NonNull ScrollView scrollView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover1 = cover1;
    this.cover10 = cover10;
    this.cover11 = cover11;
    this.cover12 = cover12;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
    this.cover5 = cover5;
    this.cover6 = cover6;
    this.cover7 = cover7;
    this.cover8 = cover8;
    this.cover9 = cover9;
    this.root = root;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own top view rather than
   * parent, while parent still supplies layout parameters; attaching is then done by addView.
   * parent must be non-null when attachToParent is true, because it is dereferenced then.
   */
  @NonNull
  public static FragmentSubsCoversPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subs_covers_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id not found below rootView, and ClassCastException
   * if rootView is not a ConstraintLayout once all twelve covers have been found.
   */
  @NonNull
  public static FragmentSubsCoversPreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor and falls
    // through to the throw with id still set to the failed lookup.
    missingId: {
      // Lookups run in sorted name order, so cover10 to cover12 come before cover2; if both
      // cover10 and cover2 are absent, the message names cover10.
      id = R.id.cover1;
      ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover10;
      ImageView cover10 = ViewBindings.findChildViewById(rootView, id);
      if (cover10 == null) {
        break missingId;
      }

      id = R.id.cover11;
      ImageView cover11 = ViewBindings.findChildViewById(rootView, id);
      if (cover11 == null) {
        break missingId;
      }

      id = R.id.cover12;
      ImageView cover12 = ViewBindings.findChildViewById(rootView, id);
      if (cover12 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      ImageView cover4 = ViewBindings.findChildViewById(rootView, id);
      if (cover4 == null) {
        break missingId;
      }

      id = R.id.cover5;
      ImageView cover5 = ViewBindings.findChildViewById(rootView, id);
      if (cover5 == null) {
        break missingId;
      }

      id = R.id.cover6;
      ImageView cover6 = ViewBindings.findChildViewById(rootView, id);
      if (cover6 == null) {
        break missingId;
      }

      id = R.id.cover7;
      ImageView cover7 = ViewBindings.findChildViewById(rootView, id);
      if (cover7 == null) {
        break missingId;
      }

      id = R.id.cover8;
      ImageView cover8 = ViewBindings.findChildViewById(rootView, id);
      if (cover8 == null) {
        break missingId;
      }

      id = R.id.cover9;
      ImageView cover9 = ViewBindings.findChildViewById(rootView, id);
      if (cover9 == null) {
        break missingId;
      }

      // The top view itself fills the root field, and id is not updated for this step, so a
      // failure here is a ClassCastException rather than the missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSubsCoversPreviewBottomSheetBinding((ConstraintLayout) rootView, cover1,
          cover10, cover11, cover12, cover2, cover3, cover4, cover5, cover6, cover7, cover8, cover9,
          root, scrollContainer, scrollView, subTitle, title);
    }
    // Reached only by a break; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
