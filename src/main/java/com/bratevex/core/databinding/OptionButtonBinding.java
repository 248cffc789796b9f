/*
 * Binds the option button layout, giving typed access to two ImageViews, a FrameLayout, a title
 * TextView and a notification view under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.option_button and pass it to bind, which checks all five children in turn. getRoot
 * returns the bound root.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the option_button layout; every field is required and non-null after bind.
 */
public final class OptionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final FrameLayout mutuallyExclusiveViewFrame;

  /**
   * Typed as plain View, so any view class with this id passes the lookup, unlike the other
   * fields.
   */
  @NonNull
  public final View notification;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, once all five children are known
   * to exist.
   */
  private OptionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull FrameLayout mutuallyExclusiveViewFrame, @NonNull View notification, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.mutuallyExclusiveViewFrame = mutuallyExclusiveViewFrame;
    this.notification = notification;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent only shapes LayoutParams; attachToParent true
    // calls addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // icon is checked first. If icon exists but icon_background does not, id is left at
      // R.id.icon_background, and that resource name appears in the message.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is named iconBackground; renaming one
      // side does not rename the other.
      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.mutuallyExclusiveViewFrame;
      // The result is cast to FrameLayout, so a differently typed view under this id throws
      // ClassCastException instead of being reported as missing.
      FrameLayout mutuallyExclusiveViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (mutuallyExclusiveViewFrame == null) {
        break missingId;
      }

      id = R.id.notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new OptionButtonBinding((ConstraintLayout) rootView, icon, iconBackground, mutuallyExclusiveViewFrame, notification, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
