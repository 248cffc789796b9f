/*
 * Gives typed access to the child views of a bottom-sheet layout whose root is a CardView, so
 * callers read fields instead of repeating id lookups. The only way to get an instance is the
 * static bind method. It searches an already inflated root for each required id in a fixed order.
 * If all are found, it passes them to the private constructor; at the first absent id it throws
 * with that id's resource name. There is no inflate method, so the caller inflates the layout and
 * passes its root. The final fields are set once at bind time and do not follow later changes to
 * the view tree.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is non-null once bind returns, because bind throws rather than build an
 * instance with a view left unfound.
 */
public final class FragmentReAuthInstaBottomSheetBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to CardView; getRoot returns it, so it is
   * the view a fragment or dialog should attach.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView details;

  /**
   * Typed only as View, so the lookup accepts whatever widget carries this id; header, miniButton,
   * monthBookButton, the separators, subBackground and wallTileButton follow the same rule.
   */
  @NonNull
  public final View divider;

  /**
   * The view with this id must be a constraint-layout Group; any other type fails when bind
   * assigns it.
   */
  @NonNull
  public final Group hateGroup;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView icBratevex;

  @NonNull
  public final ImageView icConnect;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInsta;

  /**
   * Declared as MaterialButton, so a plain Button with this id fails in bind with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final MaterialButton later;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final View miniButton;

  @NonNull
  public final ImageView miniImage;

  @NonNull
  public final TextView miniLabel;

  @NonNull
  public final TextView miniTitle;

  @NonNull
  public final View monthBookButton;

  @NonNull
  public final ImageView monthBookImage;

  @NonNull
  public final TextView monthBookLabel;

  @NonNull
  public final TextView monthBookTitle;

  @NonNull
  public final ImageView plus1;

  @NonNull
  public final ImageView plus2;

  @NonNull
  public final ConstraintLayout reauthLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View subBackground;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View wallTileButton;

  @NonNull
  public final ImageView wallTileImage;

  @NonNull
  public final TextView wallTileLabel;

  @NonNull
  public final TextView wallTileTitle;

  /**
   * Private, so bind is the single entry point and the all-found check cannot be skipped; the
   * argument order must match the call in bind, and several adjacent parameters share a type, so a
   * swap would still compile.
   */
  private FragmentReAuthInstaBottomSheetBinding(@NonNull CardView rootView,
      @NonNull ImageView closeButton, @NonNull TextView details, @NonNull View divider,
      @NonNull Group hateGroup, @NonNull View header, @NonNull ImageView icBratevex,
      @NonNull ImageView icConnect, @NonNull ImageView icFacebook, @NonNull ImageView icInsta,
      @NonNull MaterialButton later, @NonNull ConstraintLayout loading, @NonNull View miniButton,
      @NonNull ImageView miniImage, @NonNull TextView miniLabel, @NonNull TextView miniTitle,
      @NonNull View monthBookButton, @NonNull ImageView monthBookImage,
      @NonNull TextView monthBookLabel, @NonNull TextView monthBookTitle, @NonNull ImageView plus1,
      @NonNull ImageView plus2, @NonNull ConstraintLayout reauthLayout,
      @NonNull RecyclerView recyclerView, @NonNull View separator1, @NonNull View separator2,
      @NonNull View subBackground, @NonNull TextView subHeader, @NonNull TextView subLabel,
      @NonNull TextView title, @NonNull View wallTileButton, @NonNull ImageView wallTileImage,
      @NonNull TextView wallTileLabel, @NonNull TextView wallTileTitle) {
    // Plain reference assignments: nothing is copied or checked here, since bind has already
    // confirmed every view is non-null.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.details = details;
    this.divider = divider;
    this.hateGroup = hateGroup;
    this.header = header;
    this.icBratevex = icBratevex;
    this.icConnect = icConnect;
    this.icFacebook = icFacebook;
    this.icInsta = icInsta;
    this.later = later;
    this.loading = loading;
    this.miniButton = miniButton;
    this.miniImage = miniImage;
    this.miniLabel = miniLabel;
    this.miniTitle = miniTitle;
    this.monthBookButton = monthBookButton;
    this.monthBookImage = monthBookImage;
    this.monthBookLabel = monthBookLabel;
    this.monthBookTitle = monthBookTitle;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.reauthLayout = reauthLayout;
    this.recyclerView = recyclerView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.subBackground = subBackground;
    this.subHeader = subHeader;
    this.subLabel = subLabel;
    this.title = title;
    this.wallTileButton = wallTileButton;
    this.wallTileImage = wallTileImage;
    this.wallTileLabel = wallTileLabel;
    this.wallTileTitle = wallTileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReAuthInstaBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labelled block used as a single exit for every failed lookup: break skips the rest of the
    // checks and the return, landing on the throw below with id still holding the failing
    // resource.
    missingId: {
      id = R.id.closeButton;
      // The generic find result is cast to the declared type at this assignment, so a view of the
      // wrong class throws ClassCastException here instead of breaking out.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hateGroup;
      Group hateGroup = ViewBindings.findChildViewById(rootView, id);
      if (hateGroup == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icBratevex;
      ImageView icBratevex = ViewBindings.findChildViewById(rootView, id);
      if (icBratevex == null) {
        break missingId;
      }

      id = R.id.icConnect;
      ImageView icConnect = ViewBindings.findChildViewById(rootView, id);
      if (icConnect == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.icInsta;
      ImageView icInsta = ViewBindings.findChildViewById(rootView, id);
      if (icInsta == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.miniButton;
      View miniButton = ViewBindings.findChildViewById(rootView, id);
      if (miniButton == null) {
        break missingId;
      }

      id = R.id.miniImage;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      id = R.id.miniLabel;
      TextView miniLabel = ViewBindings.findChildViewById(rootView, id);
      if (miniLabel == null) {
        break missingId;
      }

      id = R.id.miniTitle;
      TextView miniTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniTitle == null) {
        break missingId;
      }

      id = R.id.monthBookButton;
      View monthBookButton = ViewBindings.findChildViewById(rootView, id);
      if (monthBookButton == null) {
        break missingId;
      }

      id = R.id.monthBookImage;
      ImageView monthBookImage = ViewBindings.findChildViewById(rootView, id);
      if (monthBookImage == null) {
        break missingId;
      }

      id = R.id.monthBookLabel;
      TextView monthBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthBookLabel == null) {
        break missingId;
      }

      id = R.id.monthBookTitle;
      TextView monthBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthBookTitle == null) {
        break missingId;
      }

      id = R.id.plus1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.reauthLayout;
      ConstraintLayout reauthLayout = ViewBindings.findChildViewById(rootView, id);
      if (reauthLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.subBackground;
      View subBackground = ViewBindings.findChildViewById(rootView, id);
      if (subBackground == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.subLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallTileButton;
      View wallTileButton = ViewBindings.findChildViewById(rootView, id);
      if (wallTileButton == null) {
        break missingId;
      }

      id = R.id.wallTileImage;
      ImageView wallTileImage = ViewBindings.findChildViewById(rootView, id);
      if (wallTileImage == null) {
        break missingId;
      }

      id = R.id.wallTileLabel;
      TextView wallTileLabel = ViewBindings.findChildViewById(rootView, id);
      if (wallTileLabel == null) {
        break missingId;
      }

      id = R.id.wallTileTitle;
      TextView wallTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTileTitle == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The cast to CardView is not checked in
      // advance, so a root of another class throws ClassCastException here after every child
      // lookup has run.
      return new FragmentReAuthInstaBottomSheetBinding((CardView) rootView, closeButton, details,
          divider, hateGroup, header, icBratevex, icConnect, icFacebook, icInsta, later, loading,
          miniButton, miniImage, miniLabel, miniTitle, monthBookButton, monthBookImage,
          monthBookLabel, monthBookTitle, plus1, plus2, reauthLayout, recyclerView, separator1,
          separator2, subBackground, subHeader, subLabel, title, wallTileButton, wallTileImage,
          wallTileLabel, wallTileTitle);
    }
    // Runs only after a break. For example, if closeButton is found but details is absent, id is
    // R.id.details, and the name resolved here is the full package:id/details form rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal the absent required view; the message names only
    // the first missing id, so later absent ids appear only after this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
