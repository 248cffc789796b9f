/*
 * Gives typed access to the views of a profile screen whose root is a ConstraintLayout. The only
 * way to get an instance is bind, which looks up each required child by id in a fixed order. It
 * either returns a binding holding the found views or throws, naming the first id it could not
 * find. Callers then read the public final fields and getRoot, and none of them change after
 * construction.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.bratevex.core.widget.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView accountIdentifier;

  public final ImageView allStarOverlay;

  public final ButtonCta cta;

  public final TextInputEditText nameEditText;

  public final TextView nameEmailFeedback;

  public final TextInputLayout nameLayout;

  public final View profile;

  public final CircleImageView profileImage;

  /**
   * Private, so the only instances come from bind, where every argument has already been checked
   * as non-null.
   */
  private FragmentProfileBinding(ConstraintLayout rootView, TextView accountIdentifier,
      ImageView allStarOverlay, ButtonCta cta, TextInputEditText nameEditText,
      TextView nameEmailFeedback, TextInputLayout nameLayout, View profile,
      CircleImageView profileImage, CircleImageView profileImageAdd) {
    this.rootView = rootView;
    this.accountIdentifier = accountIdentifier;
    this.allStarOverlay = allStarOverlay;
    this.cta = cta;
    this.nameEditText = nameEditText;
    this.nameEmailFeedback = nameEmailFeedback;
    this.nameLayout = nameLayout;
    this.profile = profile;
    this.profileImage = profileImage;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type without a cast, while ViewBinding
   * itself only promises a View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the inflated profile layout. ViewBindings.findChildViewById
   * searches the views beneath it, not rootView itself. The cast in the return throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  public static FragmentProfileBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id, so
    // the throw after the block reports it. The order of lookups decides which id is named: if
    // both cta and nameLayout are absent, the message names cta.
    missingId: {
      id = R.id.accountIdentifier;
      TextView accountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier == null) {
        break missingId;
      }

      id = R.id.allStarOverlay;
      ImageView allStarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (allStarOverlay == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameEmailFeedback;
      TextView nameEmailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (nameEmailFeedback == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageAdd;
      CircleImageView profileImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (profileImageAdd == null) {
        break missingId;
      }

      // Reached only when all nine lookups above returned a view.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accountIdentifier,
          allStarOverlay, cta, nameEditText, nameEmailFeedback, nameLayout, profile, profileImage,
          profileImageAdd);
    }
    // Resource names read as package:type/entry, so a missing cta gives "Missing required view
    // with ID: com.bratevex:id/cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
