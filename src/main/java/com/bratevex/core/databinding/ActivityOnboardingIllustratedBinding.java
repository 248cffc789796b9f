/*
 * Binds the activity_onboarding_illustrated layout: thirteen required children found by id, plus
 * motionLayout, which is the root itself. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks the children in a fixed order and throws with the name of the first
 * missing one. Only after all thirteen are found does it create the binding, whose fields are
 * final.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOnboardingIllustratedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accountButton;

  @NonNull
  public final MaterialButton accountButton2;

  @NonNull
  public final ImageView bgBlob;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final FloatingActionButton ctaContinue;

  @NonNull
  public final ButtonCta ctaSecondary;

  @NonNull
  public final TextView environment;

  @NonNull
  public final TextView header;

  /**
   * A Barrier is a view too, so it carries an id and is required like the visible views.
   */
  @NonNull
  public final Barrier headerLogoBarrier;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView illustration2;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always
   * return the same object, and it can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Private; bind is its only caller and passes each child only after a non-null check.
   */
  private ActivityOnboardingIllustratedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accountButton, @NonNull MaterialButton accountButton2,
      @NonNull ImageView bgBlob, @NonNull AppCompatTextView bodyText, @NonNull ButtonCta cta,
      @NonNull FloatingActionButton ctaContinue, @NonNull ButtonCta ctaSecondary,
      @NonNull TextView environment, @NonNull TextView header, @NonNull Barrier headerLogoBarrier,
      @NonNull ImageView illustration, @NonNull ImageView illustration2, @NonNull ImageView logo,
      @NonNull ConstraintLayout motionLayout) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.accountButton2 = accountButton2;
    this.bgBlob = bgBlob;
    this.bodyText = bodyText;
    this.cta = cta;
    this.ctaContinue = ctaContinue;
    this.ctaSecondary = ctaSecondary;
    this.environment = environment;
    this.header = header;
    this.headerLogoBarrier = headerLogoBarrier;
    this.illustration = illustration;
    this.illustration2 = illustration2;
    this.logo = logo;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingIllustratedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingIllustratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually below, while parent still supplies
    // its layout params. Calling with attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_onboarding_illustrated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup id is updated, so a break leaves id at the first child in this order that
   * was not found. For example, if accountButton and accountButton2 are found but bgBlob is not,
   * id is R.id.bgBlob and the later ten lookups are skipped. cta and ctaSecondary share the
   * ButtonCta class but have separate ids, so both must exist. A child of another class than its
   * field's fails at its assignment with ClassCastException.
   */
  @NonNull
  public static ActivityOnboardingIllustratedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.accountButton;
      MaterialButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.accountButton2;
      MaterialButton accountButton2 = ViewBindings.findChildViewById(rootView, id);
      if (accountButton2 == null) {
        break missingId;
      }

      id = R.id.bgBlob;
      ImageView bgBlob = ViewBindings.findChildViewById(rootView, id);
      if (bgBlob == null) {
        break missingId;
      }

      id = R.id.bodyText;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctaContinue;
      FloatingActionButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.ctaSecondary;
      ButtonCta ctaSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ctaSecondary == null) {
        break missingId;
      }

      id = R.id.environment;
      TextView environment = ViewBindings.findChildViewById(rootView, id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLogoBarrier;
      Barrier headerLogoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoBarrier == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustration2;
      ImageView illustration2 = ViewBindings.findChildViewById(rootView, id);
      if (illustration2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Casts rather than looks up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all thirteen children were found.
      ConstraintLayout motionLayout =
          (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as motionLayout; both must match the
      // constructor's parameter order.
      return new ActivityOnboardingIllustratedBinding((ConstraintLayout) rootView, accountButton,
          accountButton2, bgBlob, bodyText, cta, ctaContinue, ctaSecondary, environment, header,
          headerLogoBarrier, illustration, illustration2, logo, motionLayout);
    }
    // Runs only after a break; it turns the int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
