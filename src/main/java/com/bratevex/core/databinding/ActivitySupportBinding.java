/*
 * Keeps typed references to every view of the support screen, from the toolbar and contact buttons
 * to three rows of hours labels and values with their two guidelines. Inflating goes through
 * inflate, which builds the tree and passes it to bind, while bind alone accepts a tree already
 * built. Bind looks up all twenty required children in a fixed order and constructs the holder
 * only once each one is found. As a result every public field is non-null and never changes
 * afterwards.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * cast it on the way in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final TextView currentAvailability;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextView exceptionMessageLabel;

  @NonNull
  public final MaterialButton faqsButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView hoursLabel1;

  @NonNull
  public final TextView hoursLabel2;

  @NonNull
  public final TextView hoursLabel3;

  /**
   * A Guideline is a ConstraintLayout helper, but it is bound like any other child, so the layout
   * must still contain it or binding fails.
   */
  @NonNull
  public final Guideline hoursLabelGuide;

  @NonNull
  public final TextView hoursValue1;

  @NonNull
  public final TextView hoursValue2;

  @NonNull
  public final TextView hoursValue3;

  @NonNull
  public final Guideline hoursValueGuide;

  @NonNull
  public final TextView liveSupportHeader;

  @NonNull
  public final MaterialButton textButton;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unavailable;

  /**
   * Private and reached only from bind after all twenty lookups succeed, with arguments in the
   * same order as the fields.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton chatButton,
      @NonNull TextView currentAvailability, @NonNull MaterialButton emailButton,
      @NonNull TextView exceptionMessageLabel, @NonNull MaterialButton faqsButton,
      @NonNull TextView headerTextView, @NonNull TextView hoursLabel1,
      @NonNull TextView hoursLabel2, @NonNull TextView hoursLabel3,
      @NonNull Guideline hoursLabelGuide, @NonNull TextView hoursValue1,
      @NonNull TextView hoursValue2, @NonNull TextView hoursValue3,
      @NonNull Guideline hoursValueGuide, @NonNull TextView liveSupportHeader,
      @NonNull MaterialButton textButton, @NonNull TextView textMessage, @NonNull Toolbar toolbar,
      @NonNull TextView unavailable) {
    // Plain assignment only; no view is checked or changed here, since bind already did the null
    // checks.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatButton = chatButton;
    this.currentAvailability = currentAvailability;
    this.emailButton = emailButton;
    this.exceptionMessageLabel = exceptionMessageLabel;
    this.faqsButton = faqsButton;
    this.headerTextView = headerTextView;
    this.hoursLabel1 = hoursLabel1;
    this.hoursLabel2 = hoursLabel2;
    this.hoursLabel3 = hoursLabel3;
    this.hoursLabelGuide = hoursLabelGuide;
    this.hoursValue1 = hoursValue1;
    this.hoursValue2 = hoursValue2;
    this.hoursValue3 = hoursValue3;
    this.hoursValueGuide = hoursValueGuide;
    this.liveSupportHeader = liveSupportHeader;
    this.textButton = textButton;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
    this.unavailable = unavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so a given parent only supplies layout
    // parameters and the attach happens below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chatButton;
      MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.currentAvailability;
      TextView currentAvailability = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailability == null) {
        break missingId;
      }

      id = R.id.emailButton;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.exceptionMessageLabel;
      TextView exceptionMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (exceptionMessageLabel == null) {
        break missingId;
      }

      id = R.id.faqsButton;
      MaterialButton faqsButton = ViewBindings.findChildViewById(rootView, id);
      if (faqsButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.hoursLabel1;
      TextView hoursLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel1 == null) {
        break missingId;
      }

      id = R.id.hoursLabel2;
      TextView hoursLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel2 == null) {
        break missingId;
      }

      id = R.id.hoursLabel3;
      TextView hoursLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel3 == null) {
        break missingId;
      }

      id = R.id.hoursLabelGuide;
      Guideline hoursLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabelGuide == null) {
        break missingId;
      }

      id = R.id.hoursValue1;
      TextView hoursValue1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue1 == null) {
        break missingId;
      }

      id = R.id.hoursValue2;
      TextView hoursValue2 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue2 == null) {
        break missingId;
      }

      id = R.id.hoursValue3;
      TextView hoursValue3 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue3 == null) {
        break missingId;
      }

      id = R.id.hoursValueGuide;
      Guideline hoursValueGuide = ViewBindings.findChildViewById(rootView, id);
      if (hoursValueGuide == null) {
        break missingId;
      }

      id = R.id.liveSupportHeader;
      TextView liveSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportHeader == null) {
        break missingId;
      }

      id = R.id.textButton;
      MaterialButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unavailable;
      TextView unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }

      // The root is cast once more for the private field, since none of the child lookups covers
      // the root itself.
      return new ActivitySupportBinding((ConstraintLayout) rootView, appBarLayout, chatButton,
          currentAvailability, emailButton, exceptionMessageLabel, faqsButton, headerTextView,
          hoursLabel1, hoursLabel2, hoursLabel3, hoursLabelGuide, hoursValue1, hoursValue2,
          hoursValue3, hoursValueGuide, liveSupportHeader, textButton, textMessage, toolbar,
          unavailable);
    }
    // Only reached after a break. For example, if hoursValue2 and hoursValue3 are both absent, the
    // lookup stops at hoursValue2 and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource's full name appended
    // after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
