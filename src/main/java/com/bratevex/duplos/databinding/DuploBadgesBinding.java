/*
 * Wraps the views of the duplo_badges layout in typed fields, so callers can set up three badges
 * without repeated id lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands it to bind. bind looks up all twelve child views by id in a fixed
 * order and builds the binding only if every one is found. If one is absent, it throws a
 * NullPointerException naming the first missing id. The fields are set once at construction, and
 * root and getRoot() return the same ConstraintLayout.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

/**
 * Immutable holder of view references; it keeps no other state, so one instance stays valid as
 * long as its view tree is in use.
 */
public final class DuploBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView backgroundCircle2;

  @NonNull
  public final ImageView backgroundCircle3;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, so one call can show or hide a whole badge.
   */
  @NonNull
  public final Group badge1;

  @NonNull
  public final Group badge2;

  @NonNull
  public final Group badge3;

  @NonNull
  public final TextView bulletTitle;

  @NonNull
  public final TextView bulletTitle2;

  @NonNull
  public final TextView bulletTitle3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * The same object as rootView, offered as a plain field next to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  private DuploBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundCircle, @NonNull ImageView backgroundCircle2,
      @NonNull ImageView backgroundCircle3, @NonNull Group badge1, @NonNull Group badge2,
      @NonNull Group badge3, @NonNull TextView bulletTitle, @NonNull TextView bulletTitle2,
      @NonNull TextView bulletTitle3, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.backgroundCircle2 = backgroundCircle2;
    this.backgroundCircle3 = backgroundCircle3;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.bulletTitle = bulletTitle;
    this.bulletTitle2 = bulletTitle2;
    this.bulletTitle3 = bulletTitle3;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so the parent only supplies layout params;
    // attaching is done by hand below, which keeps the inflated view, not the parent, as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.duplo_badges, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploBadgesBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found; lookups run in declaration order and stop at the first failure, e.g. if badge2 is
    // absent, badge3 and later are never searched.
    missingId: {
      id = R.id.backgroundCircle;
      ImageView backgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.backgroundCircle2;
      ImageView backgroundCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle2 == null) {
        break missingId;
      }

      id = R.id.backgroundCircle3;
      ImageView backgroundCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle3 == null) {
        break missingId;
      }

      id = R.id.badge1;
      Group badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      Group badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge3;
      Group badge3 = ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = R.id.bulletTitle;
      TextView bulletTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletTitle == null) {
        break missingId;
      }

      id = R.id.bulletTitle2;
      TextView bulletTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletTitle2 == null) {
        break missingId;
      }

      id = R.id.bulletTitle3;
      TextView bulletTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletTitle3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this check runs only
      // after all twelve children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DuploBadgesBinding((ConstraintLayout) rootView, backgroundCircle,
          backgroundCircle2, backgroundCircle3, badge1, badge2, badge3, bulletTitle, bulletTitle2,
          bulletTitle3, image, image2, image3, root);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it throws its own exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
