/*
 * Gives typed access to the views of the activity_app_string layout. inflate builds the layout
 * unattached, optionally adds it to a parent and then calls bind. bind checks four required
 * children (appBarLayout, content, scrollView, toolbar) in that order and stops at the first one
 * absent. The root is cast to ConstraintLayout only after all four have been found.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAppStringBinding implements ViewBinding {
  /**
   * This is the view handed to bind, held as the binding's root rather than found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This TextView is located under the id R.id.content in the inflated layout.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAppStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStringBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so it needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false so that it returns the new root instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_app_string, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind verifies the freshly inflated tree as well, so a layout that drops an id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityAppStringBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup assigns id before searching. If scrollView is absent, id is left at
    // R.id.scrollView and the toolbar is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById returns null, not an exception, when no match exists; the check below
      // handles that.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityAppStringBinding((ConstraintLayout) rootView, appBarLayout, content,
          scrollView, toolbar);
    }
    // The resource name is in package:type/entry form; an id unknown to these resources makes this
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing content view, for example, yields the prefix followed by a name ending in
    // id/content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
