/*
 * Wraps an already-inflated layout whose root is a ConstraintLayout and exposes 49 of its
 * descendant views as typed, final public fields. The static bind method is the only way to get an
 * instance. It looks up each view by its R.id constant in a fixed order and stops at the first one
 * that is absent; it then either passes all of them to the private constructor or throws. No
 * inflate method is declared here, so the caller must inflate the layout itself and hand its root
 * to bind. Once built, the object only holds references and keeps no other state.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.CircleImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so a binding
 * always reflects the view tree it was bound to. Binding a newly inflated tree needs a new bind
 * call rather than an update of this object.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountIdentifilerLabel;

  @NonNull
  public final TextView accountInfoSectionHeader;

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
  public final TextView creditSectionHeader;

  @NonNull
  public final View creditSpacer;

  @NonNull
  public final TextView creditValue;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView delete;

  /**
   * A ConstraintLayout Guideline is not drawn and only serves as a constraint anchor for sibling
   * views, so changing its position moves the views constrained to it rather than anything visible
   * of its own.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout distinct from rootView; changing its visibility affects all of its
   * own children at once.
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
  public final TextView notificationsSectionHeader;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final TextView otherSectionHeader;

  @NonNull
  public final TextView password;

  @NonNull
  public final View passwordBackground;

  /**
   * A ConstraintLayout Group sets the visibility of every view listed in its referenced ids, so
   * toggling this one field shows or hides several views together; which views those are is set in
   * the layout, not here.
   */
  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final ImageView paymentArrow;

  @NonNull
  public final View paymentBackground;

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

  /**
   * privacy and terms are the only fields typed as AppCompatButton; every other text-bearing field
   * is bound as a plain TextView.
   */
  @NonNull
  public final AppCompatButton privacy;

  @NonNull
  public final TextView profile;

  @NonNull
  public final View profileBackground;

  @NonNull
  public final TextView profileEmail;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be that class or a
   * subclass of it for the lookup in bind to succeed.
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

  @NonNull
  public final TextView subBookCredits;

  @NonNull
  public final ImageView subCreditArrow;

  @NonNull
  public final View subCreditBackground;

  @NonNull
  public final View subCreditSpacer;

  @NonNull
  public final AppCompatButton terms;

  /**
   * Private so that instances come only from bind, which guarantees no argument is null. The
   * parameter order must match the argument order of the call in bind, because many parameters
   * share the type TextView or View and a swap would still compile.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountIdentifilerLabel, @NonNull TextView accountInfoSectionHeader,
      @NonNull View addressBackground, @NonNull TextView addressBook,
      @NonNull TextView addressBookSubtitle, @NonNull View addressSpacer,
      @NonNull TextView appInfo, @NonNull TextView changePassword,
      @NonNull View creditBackground, @NonNull TextView creditSectionHeader,
      @NonNull View creditSpacer, @NonNull TextView creditValue, @NonNull TextView currency,
      @NonNull TextView delete, @NonNull Guideline guideline, @NonNull ConstraintLayout loading,
      @NonNull TextView myCodes, @NonNull TextView myCredits, @NonNull View nameBackground,
      @NonNull TextView notifications, @NonNull TextView notificationsSectionHeader,
      @NonNull TextView orderHistory, @NonNull TextView otherSectionHeader,
      @NonNull TextView password, @NonNull View passwordBackground, @NonNull Group passwordGroup,
      @NonNull ImageView paymentArrow, @NonNull View paymentBackground,
      @NonNull ImageView paymentFailure, @NonNull TextView paymentMethods,
      @NonNull View paymentSpacer, @NonNull TextView paymentSubtitle,
      @NonNull TextView paymentTitle, @NonNull AppCompatButton privacy, @NonNull TextView profile,
      @NonNull View profileBackground, @NonNull TextView profileEmail,
      @NonNull CircleImageView profileImage, @NonNull TextView profileName,
      @NonNull TextView signOut, @NonNull View smsBackground, @NonNull TextView smsNumber,
      @NonNull TextView smsPreference, @NonNull View smsSpacer, @NonNull TextView subBookCredits,
      @NonNull ImageView subCreditArrow, @NonNull View subCreditBackground,
      @NonNull View subCreditSpacer, @NonNull AppCompatButton terms) {
    // Plain assignments with no validation; each field keeps a reference to the live view, so
    // changes made through a field act on the view shown on screen.
    this.rootView = rootView;
    this.accountIdentifilerLabel = accountIdentifilerLabel;
    this.accountInfoSectionHeader = accountInfoSectionHeader;
    this.addressBackground = addressBackground;
    this.addressBook = addressBook;
    this.addressBookSubtitle = addressBookSubtitle;
    this.addressSpacer = addressSpacer;
    this.appInfo = appInfo;
    this.changePassword = changePassword;
    this.creditBackground = creditBackground;
    this.creditSectionHeader = creditSectionHeader;
    this.creditSpacer = creditSpacer;
    this.creditValue = creditValue;
    this.currency = currency;
    this.delete = delete;
    this.guideline = guideline;
    this.loading = loading;
    this.myCodes = myCodes;
    this.myCredits = myCredits;
    this.nameBackground = nameBackground;
    this.notifications = notifications;
    this.notificationsSectionHeader = notificationsSectionHeader;
    this.orderHistory = orderHistory;
    this.otherSectionHeader = otherSectionHeader;
    this.password = password;
    this.passwordBackground = passwordBackground;
    this.passwordGroup = passwordGroup;
    this.paymentArrow = paymentArrow;
    this.paymentBackground = paymentBackground;
    this.paymentFailure = paymentFailure;
    this.paymentMethods = paymentMethods;
    this.paymentSpacer = paymentSpacer;
    this.paymentSubtitle = paymentSubtitle;
    this.paymentTitle = paymentTitle;
    this.privacy = privacy;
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
    this.subBookCredits = subBookCredits;
    this.subCreditArrow = subCreditArrow;
    this.subCreditBackground = subCreditBackground;
    this.subCreditSpacer = subCreditSpacer;
    this.terms = terms;
  }

  /**
   * Returns the same ConstraintLayout that was passed into bind, narrowed from View by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child view by id and builds the binding. For example, if the layout has
   * every id up to and including R.id.creditValue but lacks R.id.currency, the block exits with id
   * equal to R.id.currency and the method throws a NullPointerException naming that resource.
   * Lookups after it never run, so only the first missing id in this order is reported even when
   * several are missing. rootView must be a ConstraintLayout, otherwise the cast in the
   * constructor call throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a resource name.
    int id;
    // The labelled block acts as a forward jump: each null check breaks out of it to the shared
    // error path, while success leaves only through the return at its end. The code after the
    // block therefore runs only when a view is missing.
    missingId: {
      id = R.id.accountIdentifilerLabel;
      // ViewBindings.findChildViewById searches the descendants of rootView and skips rootView
      // itself. Its generic result is cast to the declared local type, so a view with the right id
      // but an incompatible class throws ClassCastException here rather than yielding null.
      TextView accountIdentifilerLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifilerLabel == null) {
        break missingId;
      }

      id = R.id.accountInfoSectionHeader;
      TextView accountInfoSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoSectionHeader == null) {
        break missingId;
      }

      id = R.id.addressBackground;
      View addressBackground = ViewBindings.findChildViewById(rootView, id);
      if (addressBackground == null) {
        break missingId;
      }

      id = R.id.addressBook;
      TextView addressBook = ViewBindings.findChildViewById(rootView, id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.addressBookSubtitle;
      TextView addressBookSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSubtitle == null) {
        break missingId;
      }

      id = R.id.addressSpacer;
      View addressSpacer = ViewBindings.findChildViewById(rootView, id);
      if (addressSpacer == null) {
        break missingId;
      }

      id = R.id.appInfo;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.creditBackground;
      View creditBackground = ViewBindings.findChildViewById(rootView, id);
      if (creditBackground == null) {
        break missingId;
      }

      id = R.id.creditSectionHeader;
      TextView creditSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditSectionHeader == null) {
        break missingId;
      }

      id = R.id.creditSpacer;
      View creditSpacer = ViewBindings.findChildViewById(rootView, id);
      if (creditSpacer == null) {
        break missingId;
      }

      id = R.id.creditValue;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.myCodes;
      TextView myCodes = ViewBindings.findChildViewById(rootView, id);
      if (myCodes == null) {
        break missingId;
      }

      id = R.id.myCredits;
      TextView myCredits = ViewBindings.findChildViewById(rootView, id);
      if (myCredits == null) {
        break missingId;
      }

      id = R.id.nameBackground;
      View nameBackground = ViewBindings.findChildViewById(rootView, id);
      if (nameBackground == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notificationsSectionHeader;
      TextView notificationsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSectionHeader == null) {
        break missingId;
      }

      id = R.id.orderHistory;
      TextView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.otherSectionHeader;
      TextView otherSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherSectionHeader == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBackground;
      View passwordBackground = ViewBindings.findChildViewById(rootView, id);
      if (passwordBackground == null) {
        break missingId;
      }

      id = R.id.passwordGroup;
      // A Group is found by id like any other view, so a layout that drops this helper but keeps
      // the views it referenced still fails here.
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = R.id.paymentArrow;
      ImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.paymentBackground;
      View paymentBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackground == null) {
        break missingId;
      }

      id = R.id.paymentFailure;
      ImageView paymentFailure = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailure == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      TextView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.paymentSpacer;
      View paymentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpacer == null) {
        break missingId;
      }

      id = R.id.paymentSubtitle;
      TextView paymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatButton privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileBackground;
      View profileBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // Fails with ClassCastException rather than the missing-view error if the view carrying this
      // id is of a class other than CircleImageView or one of its subclasses.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.smsBackground;
      View smsBackground = ViewBindings.findChildViewById(rootView, id);
      if (smsBackground == null) {
        break missingId;
      }

      id = R.id.smsNumber;
      TextView smsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsNumber == null) {
        break missingId;
      }

      id = R.id.smsPreference;
      TextView smsPreference = ViewBindings.findChildViewById(rootView, id);
      if (smsPreference == null) {
        break missingId;
      }

      id = R.id.smsSpacer;
      View smsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (smsSpacer == null) {
        break missingId;
      }

      id = R.id.subBookCredits;
      TextView subBookCredits = ViewBindings.findChildViewById(rootView, id);
      if (subBookCredits == null) {
        break missingId;
      }

      id = R.id.subCreditArrow;
      ImageView subCreditArrow = ViewBindings.findChildViewById(rootView, id);
      if (subCreditArrow == null) {
        break missingId;
      }

      id = R.id.subCreditBackground;
      View subCreditBackground = ViewBindings.findChildViewById(rootView, id);
      if (subCreditBackground == null) {
        break missingId;
      }

      id = R.id.subCreditSpacer;
      View subCreditSpacer = ViewBindings.findChildViewById(rootView, id);
      if (subCreditSpacer == null) {
        break missingId;
      }

      id = R.id.terms;
      // Last lookup; reaching the return below means all 49 ids were found.
      AppCompatButton terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The cast is the only check on rootView's own type; every other argument is a local that
      // already passed its null check above.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountIdentifilerLabel,
          accountInfoSectionHeader, addressBackground, addressBook, addressBookSubtitle,
          addressSpacer, appInfo, changePassword, creditBackground, creditSectionHeader,
          creditSpacer, creditValue, currency, delete, guideline, loading, myCodes, myCredits,
          nameBackground, notifications, notificationsSectionHeader, orderHistory,
          otherSectionHeader, password, passwordBackground, passwordGroup, paymentArrow,
          paymentBackground, paymentFailure, paymentMethods, paymentSpacer, paymentSubtitle,
          paymentTitle, privacy, profile, profileBackground, profileEmail, profileImage,
          profileName, signOut, smsBackground, smsNumber, smsPreference, smsSpacer, subBookCredits,
          subCreditArrow, subCreditBackground, subCreditSpacer, terms);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name so the failure points at the missing id rather than at a later
    // null dereference of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
