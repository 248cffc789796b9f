/*
 * Holds typed references to the views of the list_item_order_option layout, so callers can fill in
 * the title, details, error, tip and change button without repeated lookups. Callers either call
 * inflate, which builds the layout and passes it to bind, or pass an already inflated view
 * straight to bind. bind looks up all fourteen child ids in a fixed order and creates the binding
 * only when every one is found. The instance has no other state: each field is final and points
 * into the same view tree that getRoot returns.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemOrderOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView details;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the views it references, so
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier detailsBarrier;

  @NonNull
  public final TextView detailsRight;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so the
   * error views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group error;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView footer;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView tipImage;

  /**
   * A nested ConstraintLayout; bind finds it with the same descendant search as the leaf views
   * around it.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ListItemOrderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeButton, @NonNull TextView details,
      @NonNull Barrier detailsBarrier, @NonNull TextView detailsRight, @NonNull Group error,
      @NonNull ImageView errorImage, @NonNull TextView errorLabel, @NonNull TextView footer,
      @NonNull View separator, @NonNull View spacer, @NonNull ImageView tipImage,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView tipText, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.details = details;
    this.detailsBarrier = detailsBarrier;
    this.detailsRight = detailsRight;
    this.error = error;
    this.errorImage = errorImage;
    this.errorLabel = errorLabel;
    this.footer = footer;
    this.separator = separator;
    this.spacer = spacer;
    this.tipImage = tipImage;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet. Adding happens below, only on request.
    View root = inflater.inflate(R.layout.list_item_order_option, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view still goes through bind, so a layout that loses one of these ids
    // fails here and not at first use.
    return bind(root);
  }

  @NonNull
  public static ListItemOrderOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ids are checked in declaration order and the first one missing stops the search. If both
    // details and title are absent, the message names details.
    missingId: {
      id = R.id.changeButton;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsBarrier;
      Barrier detailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailsBarrier == null) {
        break missingId;
      }

      id = R.id.detailsRight;
      TextView detailsRight = ViewBindings.findChildViewById(rootView, id);
      if (detailsRight == null) {
        break missingId;
      }

      id = R.id.error;
      Group error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException after all the lookups have succeeded.
      return new ListItemOrderOptionBinding((ConstraintLayout) rootView, changeButton, details,
          detailsBarrier, detailsRight, error, errorImage, errorLabel, footer, separator, spacer,
          tipImage, tipLayout, tipText, title);
    }
    // Only reached by a break. getResourceName gives the full "package:id/entry" form, for example
    // ending in ":id/changeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
