/*
 * Wraps an inflated view_contributor_explainer hierarchy rooted at a ConstraintLayout and exposes
 * six TextViews: three titles and three bodies, numbered 1 to 3. Both inflate overloads end in
 * bind, which looks up the six ids one at a time and throws on the first absent one. A returned
 * binding therefore has all six set.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the view_contributor_explainer layout; every field is required and non-null after bind.
 */
public final class ViewContributorExplainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainerBody1;

  @NonNull
  public final TextView explainerBody2;

  @NonNull
  public final TextView explainerBody3;

  @NonNull
  public final TextView explainerTitle1;

  @NonNull
  public final TextView explainerTitle2;

  @NonNull
  public final TextView explainerTitle3;

  /**
   * Takes the three bodies before the three titles rather than title and body pairs, matching the
   * lookup order in bind.
   */
  private ViewContributorExplainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explainerBody1, @NonNull TextView explainerBody2, @NonNull TextView explainerBody3, @NonNull TextView explainerTitle1, @NonNull TextView explainerTitle2, @NonNull TextView explainerTitle3) {
    this.rootView = rootView;
    this.explainerBody1 = explainerBody1;
    this.explainerBody2 = explainerBody2;
    this.explainerBody3 = explainerBody3;
    this.explainerTitle1 = explainerTitle1;
    this.explainerTitle2 = explainerTitle2;
    this.explainerTitle3 = explainerTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributorExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContributorExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the explainer root, which bind
    // needs. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_contributor_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributorExplainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Bodies are checked before titles. For example, a layout missing explainerBody3 and
      // explainerTitle1 reports explainerBody3, and no title is looked up.
      id = R.id.explainerBody1;
      TextView explainerBody1 = ViewBindings.findChildViewById(rootView, id);
      if (explainerBody1 == null) {
        break missingId;
      }

      id = R.id.explainerBody2;
      TextView explainerBody2 = ViewBindings.findChildViewById(rootView, id);
      if (explainerBody2 == null) {
        break missingId;
      }

      id = R.id.explainerBody3;
      TextView explainerBody3 = ViewBindings.findChildViewById(rootView, id);
      if (explainerBody3 == null) {
        break missingId;
      }

      id = R.id.explainerTitle1;
      TextView explainerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (explainerTitle1 == null) {
        break missingId;
      }

      id = R.id.explainerTitle2;
      TextView explainerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (explainerTitle2 == null) {
        break missingId;
      }

      id = R.id.explainerTitle3;
      TextView explainerTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (explainerTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ViewContributorExplainerBinding((ConstraintLayout) rootView, explainerBody1, explainerBody2, explainerBody3, explainerTitle1, explainerTitle2, explainerTitle3);
    }
    // id still holds the failing lookup's id here, and getResourceName gives its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
