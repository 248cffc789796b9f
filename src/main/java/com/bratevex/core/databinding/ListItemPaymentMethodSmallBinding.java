/*
 * Binds a smaller list-row layout. bind resolves seven child ids beneath a caller-inflated root in
 * a fixed order. It then stores them with the root in final fields through the private
 * constructor, or throws on the first id not found. These ids share their names, and so their R.id
 * values, with the thirteen-view row binding. bind therefore accepts any ConstraintLayout root
 * whose subtree holds these seven ids, whichever layout produced it.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemPaymentMethodSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final View spacer;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ListItemPaymentMethodSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView details,
      @NonNull TextView expiration, @NonNull ImageView image, @NonNull TextView name,
      @NonNull MaterialButton remove, @NonNull View spacer) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.details = details;
    this.expiration = expiration;
    this.image = image;
    this.name = name;
    this.remove = remove;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a ConstraintLayout root; other root types fail at the cast before the return with a
   * ClassCastException.
   */
  @NonNull
  public static ListItemPaymentMethodSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here and skips the return; id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // details, expiration and name are all TextViews, so their order against the constructor is
      // not checked by the compiler.
      return new ListItemPaymentMethodSmallBinding((ConstraintLayout) rootView, cardLayout, details,
          expiration, image, name, remove, spacer);
    }
    // Only the first absent view in lookup order is reported; for example, a layout lacking both
    // image and spacer names only image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
