/*
 * Binds the fragment_re_auth_contributor_bottom_sheet layout, a ConstraintLayout root holding
 * three MaterialButtons and three TextViews, to six typed fields. inflate creates the tree and
 * passes its root to bind, which resolves cta, details, secondaryCta, thirdCta, title and username
 * in that order. bind returns a binding only when all six are found and otherwise throws a
 * NullPointerException naming the first absent id.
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
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the fragment_re_auth_contributor_bottom_sheet layout; every field is required and non-null after bind.
 */
public final class FragmentReAuthContributorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cta, secondaryCta and thirdCta are three independent required buttons; a missing one makes
   * bind throw.
   */
  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialButton secondaryCta;

  @NonNull
  public final MaterialButton thirdCta;

  @NonNull
  public final TextView title;

  /**
   * username is the last view looked up, so it is reported only when the other five were all
   * found.
   */
  @NonNull
  public final TextView username;

  private FragmentReAuthContributorBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cta, @NonNull TextView details, @NonNull MaterialButton secondaryCta, @NonNull MaterialButton thirdCta, @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.cta = cta;
    this.details = details;
    this.secondaryCta = secondaryCta;
    this.thirdCta = thirdCta;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReAuthContributorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReAuthContributorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here, so the return value is the layout root; any parent lends only
    // layout params.
    View root = inflater.inflate(R.layout.fragment_re_auth_contributor_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReAuthContributorBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow the field order; with details and title both missing, the break happens at
    // details and title is never searched.
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.thirdCta;
      MaterialButton thirdCta = ViewBindings.findChildViewById(rootView, id);
      if (thirdCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentReAuthContributorBottomSheetBinding((ConstraintLayout) rootView, cta, details, secondaryCta, thirdCta, title, username);
    }
    // getResourceName maps the failing id to its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
