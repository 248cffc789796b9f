/*
 * Binds the wall-tiles screen to typed fields: its add-tile prompt views, call-to-action container
 * and button, tile list, toolbar and two progress bars. Both inflate overloads inflate
 * R.layout.activity_wall_tiles and pass the root to bind. bind fetches twelve child views by id
 * and constructs the binding, or throws naming the first missing id. getRoot and the root field
 * give the same ConstraintLayout.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWallTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTile;

  @NonNull
  public final TextView addTileText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final ConstraintLayout ctaContainer;

  @NonNull
  public final ConstraintLayout initialAdd;

  @NonNull
  public final TextView order3Prompt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Plain View type, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View promptSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A second ProgressBar with its own id, distinct from progressBar; bind requires both.
   */
  @NonNull
  public final ProgressBar uploadingProgress;

  /**
   * Private, and called only by bind after every lookup has returned non-null, so each field
   * receives a non-null view.
   */
  private ActivityWallTilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addTile,
      @NonNull TextView addTileText, @NonNull AppBarLayout appBarLayout, @NonNull ButtonCta cta,
      @NonNull ConstraintLayout ctaContainer, @NonNull ConstraintLayout initialAdd,
      @NonNull TextView order3Prompt, @NonNull ProgressBar progressBar,
      @NonNull View promptSpacer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
      @NonNull ProgressBar uploadingProgress) {
    this.rootView = rootView;
    this.addTile = addTile;
    this.addTileText = addTileText;
    this.appBarLayout = appBarLayout;
    this.cta = cta;
    this.ctaContainer = ctaContainer;
    this.initialAdd = initialAdd;
    this.order3Prompt = order3Prompt;
    this.progressBar = progressBar;
    this.promptSpacer = promptSpacer;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.uploadingProgress = uploadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallTilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent layout parameters for the root, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself, which is what
    // bind needs. Attaching through addView afterwards keeps that true even when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.activity_wall_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallTilesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Twelve lookups run in field order, and any null breaks straight to the throw. For example,
    // if only cta were missing, addTile, addTileText and appBarLayout would be found, id would
    // hold R.id.cta when the break fires, and the message would name cta.
    missingId: {
      id = R.id.addTile;
      ImageView addTile = ViewBindings.findChildViewById(rootView, id);
      if (addTile == null) {
        break missingId;
      }

      id = R.id.addTileText;
      TextView addTileText = ViewBindings.findChildViewById(rootView, id);
      if (addTileText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      ConstraintLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.initialAdd;
      ConstraintLayout initialAdd = ViewBindings.findChildViewById(rootView, id);
      if (initialAdd == null) {
        break missingId;
      }

      id = R.id.order3Prompt;
      TextView order3Prompt = ViewBindings.findChildViewById(rootView, id);
      if (order3Prompt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promptSpacer;
      View promptSpacer = ViewBindings.findChildViewById(rootView, id);
      if (promptSpacer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is not a lookup: rootView is cast to ConstraintLayout, which throws
      // ClassCastException for another root type, and id is left as it was.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadingProgress;
      ProgressBar uploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProgress == null) {
        break missingId;
      }

      // The first argument and root are the same object.
      return new ActivityWallTilesBinding((ConstraintLayout) rootView, addTile, addTileText,
          appBarLayout, cta, ctaContainer, initialAdd, order3Prompt, progressBar, promptSpacer,
          recyclerView, root, toolbar, uploadingProgress);
    }
    // Resolves the remembered id to its package:type/entry name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
