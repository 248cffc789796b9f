/*
 * Gives the cart screen direct, typed references to the views in R.layout.fragment_cart, so
 * callers use fields instead of repeated id lookups. inflate builds the view tree, adds it to a
 * parent if asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order. It either builds the binding or throws an exception naming the first id it could not
 * find. Every field is final and set once in the private constructor, so one binding stays tied to
 * one view tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.LargeEmptyState;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. Its ConstraintLayout type
   * lets getRoot return it with a narrower type and no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonCta checkoutButton;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final LargeEmptyState empty;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTotalInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ConstraintLayout totalLayout;

  /**
   * The constructor is private, so bind is the only way to build a binding. Because bind
   * null-checks every lookup before calling it, no field is ever null.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonCta checkoutButton,
      @NonNull TextView discountTotal, @NonNull LargeEmptyState empty,
      @NonNull ImageButton helpButton, @NonNull View line, @NonNull ConstraintLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTotalInfo, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTitle, @NonNull TextView total,
      @NonNull TextView totalLabel, @NonNull ConstraintLayout totalLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkoutButton = checkoutButton;
    this.discountTotal = discountTotal;
    this.empty = empty;
    this.helpButton = helpButton;
    this.line = line;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.subTotalInfo = subTotalInfo;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
    this.total = total;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater then sizes the root's layout
    // params for that parent without adding it, and the addView below attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the id of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw and skips the constructor. A full
    // pass returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if checkoutButton is absent, id holds R.id.checkoutButton when the break fires.
      // The message then names that id, and the later views from discountTotal onward are never
      // looked up.
      id = R.id.checkoutButton;
      ButtonCta checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.empty;
      LargeEmptyState empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTotalInfo;
      TextView subTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (subTotalInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even after every child was found.
      return new FragmentCartBinding((ConstraintLayout) rootView, appBarLayout, checkoutButton,
          discountTotal, empty, helpButton, line, loading, recyclerView, subTotalInfo, toolbar,
          toolbarLogo, toolbarTitle, total, totalLabel, totalLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Throwing instead of returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
