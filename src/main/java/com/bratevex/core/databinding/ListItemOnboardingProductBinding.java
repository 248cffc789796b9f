/*
 * Binds the list_item_onboarding_product layout: a ConstraintLayout root with four TextViews, an
 * ImageView and two MaterialButtons. Creation always goes through bind, either directly with an
 * existing root or through the inflate overloads that inflate, optionally attach, and then bind.
 * bind resolves the seven children in alphabetical field order and stops at the first one missing.
 * The private constructor only stores the references it is given.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_onboarding_product layout; every field is required and non-null after bind.
 */
public final class ListItemOnboardingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  /**
   * If the view found under R.id.primaryCta is some other class, the assignment in bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton primaryCta;

  @NonNull
  public final MaterialButton secondaryCta;

  @NonNull
  public final TextView subHeader;

  private ListItemOnboardingProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView banner, @NonNull TextView body, @NonNull TextView header, @NonNull ImageView image, @NonNull MaterialButton primaryCta, @NonNull MaterialButton secondaryCta, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.banner = banner;
    this.body = body;
    this.header = header;
    this.image = image;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is kept private and exposed only here, typed as ConstraintLayout rather than the
    // plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ListItemOnboardingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnboardingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_onboarding_product, parent, false);
    // With the flag false the root is returned detached and the caller decides where it goes, for
    // instance a list container that adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnboardingProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: a root missing both secondaryCta and subHeader breaks out at secondaryCta, since it
    // is checked sixth and subHeader seventh.
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primaryCta;
      MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the argument order must match
      // the constructor's parameter order, which is alphabetical too.
      return new ListItemOnboardingProductBinding((ConstraintLayout) rootView, banner, body, header, image, primaryCta, secondaryCta, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
