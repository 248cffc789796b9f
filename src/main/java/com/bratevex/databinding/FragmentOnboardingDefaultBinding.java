/*
 * Binds the default onboarding screen, a ConstraintLayout root with these views: background and
 * logo images, title and subtitle text, an environment label, a ButtonCta to get started, and a
 * login button with its label. Only bind is provided, so the caller inflates the layout and passes
 * the root in. bind checks each id in order, including the two guidelines get_started_guide and
 * title_guide. Only when all are present does it call the private constructor that fills the final
 * fields.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView environment;

  @NonNull
  public final ButtonCta getStarted;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final ImageView logo;

  /**
   * The view found at sub_title must be an AppCompatTextView or a subclass of it, or bind throws
   * ClassCastException from the generic lookup.
   */
  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order mirrors bind's lookup order. Because several parameters share a type
   * (ImageView, TextView, AppCompatTextView), a swapped argument would compile and silently cross
   * the fields.
   */
  private FragmentOnboardingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView environment, @NonNull ButtonCta getStarted,
      @NonNull Guideline getStartedGuide, @NonNull MaterialButton login,
      @NonNull TextView loginLabel, @NonNull ImageView logo, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull Guideline titleGuide) {
    this.rootView = rootView;
    this.background = background;
    this.environment = environment;
    this.getStarted = getStarted;
    this.login = login;
    this.loginLabel = loginLabel;
    this.logo = logo;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.environment;
      TextView environment = ViewBindings.findChildViewById(rootView, id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.get_started;
      ButtonCta getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      // The guideline is required like any visible child, so a layout without get_started_guide
      // fails here even when the buttons around it exist.
      id = R.id.get_started_guide;
      Guideline getStartedGuide = ViewBindings.findChildViewById(rootView, id);
      if (getStartedGuide == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_label;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_guide;
      Guideline titleGuide = ViewBindings.findChildViewById(rootView, id);
      if (titleGuide == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type is reported as a ClassCastException, never as a missing id.
      return new FragmentOnboardingDefaultBinding((ConstraintLayout) rootView, background,
          environment, getStarted, getStartedGuide, login, loginLabel, logo, subTitle, title,
          titleGuide);
    }
    // With login found but login_label absent, id is still R.id.login_label at the break, so the
    // message names login_label, and nothing after it was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
