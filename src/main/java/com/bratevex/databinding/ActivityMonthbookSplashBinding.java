/*
 * Gives typed access to the views of R.layout.activity_monthbook_splash. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves eleven ids in a fixed order and
 * stops at the first one it cannot find. The constructor is private, so bind is the only way to
 * get an instance, and each binding stays tied to the one tree it was built from.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.core.widget.ButtonCta;

public final class ActivityMonthbookSplashBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed only through getRoot, which is how the ViewBinding
   * contract hands the tree to an activity or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View helper;

  @NonNull
  public final TextView imageFooter;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ButtonCta tellMeMoreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ButtonCta tryButton;

  /**
   * headerIcon and image come in with the kept views but get no fields. bind only checks that they
   * exist, so removing either id from the layout still makes bind fail.
   */
  private ActivityMonthbookSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View header, @NonNull ImageView headerIcon,
      @NonNull TextView headerText, @NonNull View helper, @NonNull ImageView image,
      @NonNull TextView imageFooter, @NonNull TextView subtitle, @NonNull ButtonCta tellMeMoreButton,
      @NonNull TextView title, @NonNull ButtonCta tryButton) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.headerText = headerText;
    this.helper = helper;
    this.imageFooter = imageFooter;
    this.subtitle = subtitle;
    this.tellMeMoreButton = tellMeMoreButton;
    this.title = title;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthbookSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that depend on a container are not applied, and the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthbookSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that suit that container. Passing
    // false keeps the returned view as the layout's own root rather than parent, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_monthbook_splash, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthbookSplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.description;
      // The view type is inferred from the variable. If a view with this id has another type, this
      // assignment fails with a ClassCastException.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.helper;
      View helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageFooter;
      TextView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tellMeMoreButton;
      ButtonCta tellMeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryButton;
      ButtonCta tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMonthbookSplashBinding((ConstraintLayout) rootView, description, header,
          headerIcon, headerText, helper, image, imageFooter, subtitle, tellMeMoreButton, title,
          tryButton);
    }
    // Example: if description and header are found but headerIcon is not, id is R.id.headerIcon
    // here. The message then names its resource in the form package:id/headerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
