/*
 * Binds the support screen layout and exposes its buttons, toolbar and text views (headers, hours,
 * footer and availability messages) as typed fields. Each inflate call passes the inflated root to
 * bind. bind requires all eighteen child ids to be present, checks them in a fixed order and stops
 * at the first one missing, then throws with that id's resource name. A binding is built only
 * after every lookup succeeds, so each public field is non-null once construction finishes.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextView exceptionMessageLabel;

  @NonNull
  public final MaterialButton faqsButton;

  @NonNull
  public final TextView footerMessage;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView hoursLabel1;

  @NonNull
  public final TextView hoursLabel2;

  @NonNull
  public final TextView hoursLabel3;

  @NonNull
  public final TextView hoursValue1;

  @NonNull
  public final TextView hoursValue2;

  @NonNull
  public final TextView hoursValue3;

  @NonNull
  public final TextView liveSupportHeader;

  @NonNull
  public final MaterialButton startConversationButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unavailable;

  /**
   * Receives every view that bind found, but keeps only the root and the views exposed as public
   * fields. The parameter order matches the lookup order in bind.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView currentAvailability,
      @NonNull MaterialButton emailButton, @NonNull TextView exceptionMessageLabel,
      @NonNull MaterialButton faqsButton, @NonNull TextView footerMessage,
      @NonNull TextView headerTextView, @NonNull TextView hoursLabel1, @NonNull TextView hoursLabel2,
      @NonNull TextView hoursLabel3, @NonNull Guideline hoursLabelGuide,
      @NonNull TextView hoursValue1, @NonNull TextView hoursValue2, @NonNull TextView hoursValue3,
      @NonNull Guideline hoursValueGuide, @NonNull TextView liveSupportHeader,
      @NonNull MaterialButton startConversationButton, @NonNull Toolbar toolbar,
      @NonNull TextView unavailable) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.exceptionMessageLabel = exceptionMessageLabel;
    this.faqsButton = faqsButton;
    this.footerMessage = footerMessage;
    this.headerTextView = headerTextView;
    this.hoursLabel1 = hoursLabel1;
    this.hoursLabel2 = hoursLabel2;
    this.hoursLabel3 = hoursLabel3;
    this.hoursValue1 = hoursValue1;
    this.hoursValue2 = hoursValue2;
    this.hoursValue3 = hoursValue3;
    this.liveSupportHeader = liveSupportHeader;
    this.startConversationButton = startConversationButton;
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
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. If
    // attachToParent is true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run from top to bottom. If several views are missing, only the first one in this
    // order is reported. For example, with both toolbar and unavailable absent, the message names
    // toolbar.
    missingId: {
      // findChildViewById searches the descendants of rootView and never matches rootView itself,
      // so all these ids must belong to children.
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.current_availability;
      TextView currentAvailability = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailability == null) {
        break missingId;
      }

      id = R.id.email_button;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.exception_message_label;
      TextView exceptionMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (exceptionMessageLabel == null) {
        break missingId;
      }

      id = R.id.faqs_button;
      MaterialButton faqsButton = ViewBindings.findChildViewById(rootView, id);
      if (faqsButton == null) {
        break missingId;
      }

      id = R.id.footer_message;
      TextView footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.hours_label_1;
      TextView hoursLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel1 == null) {
        break missingId;
      }

      id = R.id.hours_label_2;
      TextView hoursLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel2 == null) {
        break missingId;
      }

      id = R.id.hours_label_3;
      TextView hoursLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel3 == null) {
        break missingId;
      }

      // The guidelines are looked up like any other child, so a layout without them fails here
      // even though they get no public field.
      id = R.id.hours_label_guide;
      Guideline hoursLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabelGuide == null) {
        break missingId;
      }

      id = R.id.hours_value_1;
      TextView hoursValue1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue1 == null) {
        break missingId;
      }

      id = R.id.hours_value_2;
      TextView hoursValue2 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue2 == null) {
        break missingId;
      }

      id = R.id.hours_value_3;
      TextView hoursValue3 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue3 == null) {
        break missingId;
      }

      id = R.id.hours_value_guide;
      Guideline hoursValueGuide = ViewBindings.findChildViewById(rootView, id);
      if (hoursValueGuide == null) {
        break missingId;
      }

      id = R.id.live_support_header;
      TextView liveSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportHeader == null) {
        break missingId;
      }

      id = R.id.start_conversation_button;
      MaterialButton startConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (startConversationButton == null) {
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivitySupportBinding((ConstraintLayout) rootView, appBarLayout,
          currentAvailability, emailButton, exceptionMessageLabel, faqsButton, footerMessage,
          headerTextView, hoursLabel1, hoursLabel2, hoursLabel3, hoursLabelGuide, hoursValue1,
          hoursValue2, hoursValue3, hoursValueGuide, liveSupportHeader, startConversationButton,
          toolbar, unavailable);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the full resource
    // name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
