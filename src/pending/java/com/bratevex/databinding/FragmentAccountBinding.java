/*
 * Binds the account screen layout to typed view references. bind takes an already inflated root
 * and looks up, in alphabetical id order, every view the screen declares. These include the
 * profile name, email and image; the section headers; the address, payment, credit, password and
 * SMS rows with their backgrounds and spacers; a guideline; a group; and a nested loading layout.
 * Once all 41 lookups succeed, it builds the binding, which exposes the rows' text views, images,
 * backgrounds and spacers as public final fields. The first id that finds nothing aborts bind with
 * a NullPointerException naming it.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.widget.CircleImageView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. It is a different object from loading, which is a
   * ConstraintLayout found inside this root by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The background and spacer fields are typed as plain View, so their lookups accept any widget
   * under those ids without a ClassCastException. Typed fields like the TextViews reject a view of
   * the wrong class.
   */
  @NonNull
  public final View addressBackground;

  @NonNull
  public final TextView addressBook;

  @NonNull
  public final TextView addressBookSubtitle;

  @NonNull
  public final View addressSpacer;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final View creditBackground;

  @NonNull
  public final View creditSpacer;

  @NonNull
  public final TextView creditValue;

  @NonNull
  public final TextView currency;

  /**
   * Typed ConstraintLayout, so the view with id loading must be a ConstraintLayout or a subclass,
   * otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView myCodes;

  @NonNull
  public final TextView myCredits;

  @NonNull
  public final View nameBackground;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final View passwordBackground;

  @NonNull
  public final View paymentBackground;

  /**
   * The ImageView type means the payment_failure id must name an ImageView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView paymentFailure;

  @NonNull
  public final TextView paymentMethods;

  @NonNull
  public final View paymentSpacer;

  @NonNull
  public final TextView paymentSubtitle;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView profile;

  @NonNull
  public final View profileBackground;

  @NonNull
  public final TextView profileEmail;

  /**
   * CircleImageView is a widget from the app's own package. bind casts the profile_image view to
   * it on assignment, so that view must be of this class.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final View smsBackground;

  @NonNull
  public final TextView smsNumber;

  @NonNull
  public final TextView smsPreference;

  @NonNull
  public final View smsSpacer;

  /**
   * Parameters follow bind's alphabetical lookup order. Many neighbours share a type (TextView or
   * View), so swapping two arguments in bind would still compile but attach views to the wrong
   * fields.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountIdentifilerLabel, @NonNull TextView accountInfoSectionHeader,
      @NonNull View addressBackground, @NonNull TextView addressBook,
      @NonNull TextView addressBookSubtitle, @NonNull View addressSpacer,
      @NonNull TextView appInfo, @NonNull TextView changePassword, @NonNull View creditBackground,
      @NonNull View creditSpacer, @NonNull TextView creditValue, @NonNull TextView currency,
      @NonNull Guideline guideline, @NonNull ConstraintLayout loading, @NonNull TextView myCodes,
      @NonNull TextView myCredits, @NonNull View nameBackground, @NonNull TextView notifications,
      @NonNull TextView notificationsSectionHeader, @NonNull TextView orderHistory,
      @NonNull TextView otherSectionHeader, @NonNull TextView password,
      @NonNull View passwordBackground, @NonNull Group passwordGroup,
      @NonNull ImageView paymentArrow, @NonNull View paymentBackground,
      @NonNull ImageView paymentFailure, @NonNull TextView paymentMethods,
      @NonNull View paymentSpacer, @NonNull TextView paymentSubtitle,
      @NonNull TextView paymentTitle, @NonNull TextView profile, @NonNull View profileBackground,
      @NonNull TextView profileEmail, @NonNull CircleImageView profileImage,
      @NonNull TextView profileName, @NonNull TextView signOut, @NonNull View smsBackground,
      @NonNull TextView smsNumber, @NonNull TextView smsPreference, @NonNull View smsSpacer) {
    this.rootView = rootView;
    this.addressBackground = addressBackground;
    this.addressBook = addressBook;
    this.addressBookSubtitle = addressBookSubtitle;
    this.addressSpacer = addressSpacer;
    this.appInfo = appInfo;
    this.changePassword = changePassword;
    this.creditBackground = creditBackground;
    this.creditSpacer = creditSpacer;
    this.creditValue = creditValue;
    this.currency = currency;
    this.loading = loading;
    this.myCodes = myCodes;
    this.myCredits = myCredits;
    this.nameBackground = nameBackground;
    this.notifications = notifications;
    this.orderHistory = orderHistory;
    this.passwordBackground = passwordBackground;
    this.paymentBackground = paymentBackground;
    this.paymentFailure = paymentFailure;
    this.paymentMethods = paymentMethods;
    this.paymentSpacer = paymentSpacer;
    this.paymentSubtitle = paymentSubtitle;
    this.paymentTitle = paymentTitle;
    this.profile = profile;
    this.profileBackground = profileBackground;
    this.profileEmail = profileEmail;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.signOut = signOut;
    this.smsBackground = smsBackground;
    this.smsNumber = smsNumber;
    this.smsPreference = smsPreference;
    this.smsSpacer = smsSpacer;
  }

  /**
   * Gives the outer root, not the nested loading layout, which is reached through its own field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated and must be a ConstraintLayout. All 41 lookups are required,
   * including views with no field here, such as the section headers, guideline and password group.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks to the throw with id
    // naming the absent view. Because lookups are alphabetical, if guideline and sms_spacer are
    // both absent, guideline is reported.
    missingId: {
      id = R.id.account_identifiler_label;
      TextView accountIdentifilerLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifilerLabel == null) {
        break missingId;
      }

      id = R.id.account_info_section_header;
      TextView accountInfoSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoSectionHeader == null) {
        break missingId;
      }

      id = R.id.address_background;
      View addressBackground = ViewBindings.findChildViewById(rootView, id);
      if (addressBackground == null) {
        break missingId;
      }

      id = R.id.address_book;
      TextView addressBook = ViewBindings.findChildViewById(rootView, id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.address_book_subtitle;
      TextView addressBookSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSubtitle == null) {
        break missingId;
      }

      id = R.id.address_spacer;
      View addressSpacer = ViewBindings.findChildViewById(rootView, id);
      if (addressSpacer == null) {
        break missingId;
      }

      id = R.id.app_info;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.credit_background;
      View creditBackground = ViewBindings.findChildViewById(rootView, id);
      if (creditBackground == null) {
        break missingId;
      }

      id = R.id.credit_spacer;
      View creditSpacer = ViewBindings.findChildViewById(rootView, id);
      if (creditSpacer == null) {
        break missingId;
      }

      id = R.id.credit_value;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      // The local's type forces a cast, so the guideline id must name a ConstraintLayout
      // Guideline; any other view type throws ClassCastException here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading;
      // Searched by id under rootView like every other view, so this nested layout can be found
      // however deep it sits in the tree.
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.my_codes;
      TextView myCodes = ViewBindings.findChildViewById(rootView, id);
      if (myCodes == null) {
        break missingId;
      }

      id = R.id.my_credits;
      TextView myCredits = ViewBindings.findChildViewById(rootView, id);
      if (myCredits == null) {
        break missingId;
      }

      id = R.id.name_background;
      View nameBackground = ViewBindings.findChildViewById(rootView, id);
      if (nameBackground == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_section_header;
      TextView notificationsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSectionHeader == null) {
        break missingId;
      }

      id = R.id.order_history;
      TextView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.other_section_header;
      TextView otherSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherSectionHeader == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_background;
      View passwordBackground = ViewBindings.findChildViewById(rootView, id);
      if (passwordBackground == null) {
        break missingId;
      }

      id = R.id.password_group;
      // password_group is a ConstraintLayout Group. Like the guideline, it must exist and have the
      // right class for bind to reach the constructor.
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = R.id.payment_arrow;
      ImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.payment_background;
      View paymentBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackground == null) {
        break missingId;
      }

      id = R.id.payment_failure;
      ImageView paymentFailure = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailure == null) {
        break missingId;
      }

      id = R.id.payment_methods;
      TextView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.payment_spacer;
      View paymentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpacer == null) {
        break missingId;
      }

      id = R.id.payment_subtitle;
      TextView paymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_background;
      View profileBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // A view of another class under profile_image throws ClassCastException at this assignment,
      // before the remaining lookups run.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sms_background;
      View smsBackground = ViewBindings.findChildViewById(rootView, id);
      if (smsBackground == null) {
        break missingId;
      }

      id = R.id.sms_number;
      TextView smsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsNumber == null) {
        break missingId;
      }

      id = R.id.sms_preference;
      TextView smsPreference = ViewBindings.findChildViewById(rootView, id);
      if (smsPreference == null) {
        break missingId;
      }

      id = R.id.sms_spacer;
      View smsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (smsSpacer == null) {
        break missingId;
      }

      // Reached only after all 41 lookups found a view. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountIdentifilerLabel,
          accountInfoSectionHeader, addressBackground, addressBook, addressBookSubtitle,
          addressSpacer, appInfo, changePassword, creditBackground, creditSpacer, creditValue,
          currency, guideline, loading, myCodes, myCredits, nameBackground, notifications,
          notificationsSectionHeader, orderHistory, otherSectionHeader, password,
          passwordBackground, passwordGroup, paymentArrow, paymentBackground, paymentFailure,
          paymentMethods, paymentSpacer, paymentSubtitle, paymentTitle, profile, profileBackground,
          profileEmail, profileImage, profileName, signOut, smsBackground, smsNumber, smsPreference,
          smsSpacer);
    }
    // getResourceName converts the int left in id back into the view's full resource name; for
    // example, an absent sms_spacer gives a name ending in id/sms_spacer, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
