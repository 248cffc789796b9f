/*
 * Gives typed access to the thirty public views of a layout whose root is a ConstraintLayout.
 * Among them are text inputs of the BreakfastTextInputView type, a GdprView, a Facebook
 * LoginButton, a Toolbar and plain View separators. bind looks up twenty-nine children by resource
 * ID in a fixed order and uses the root itself as the thirtieth, the rootLayout field. It builds
 * an instance only when every lookup succeeds and otherwise throws, naming the first missing ID.
 * getRoot returns the same root view, and no reference changes after construction.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.gdpr.view.GdprView;
import com.bratevex.core.view.BreakfastTextInputView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, which checks each view before calling the private constructor, so
 * every public field can be used without a null check.
 */
public final class FragmentSsoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alreadyOrForgotButton;

  @NonNull
  public final TextView alreadyOrForgotLabel;

  @NonNull
  public final ConstraintLayout alreadyOrForgotView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView customText;

  @NonNull
  public final BreakfastTextInputView emailAddressLayout;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView forgotTextView;

  @NonNull
  public final GdprView gdprView;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView legal;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * Looked up through the ID login_button, whose spelling differs from this field's name, so
   * renaming either side must keep that pairing intact.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final CheckBox messagesCheckbox;

  @NonNull
  public final TextView messagesLabel;

  @NonNull
  public final ConstraintLayout messagesLayout;

  @NonNull
  public final TextView newAccountLabel;

  @NonNull
  public final ConstraintLayout newAccountLayout;

  @NonNull
  public final BreakfastTextInputView passwordLayout;

  /**
   * Refers to the root view itself rather than to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup. The same holds
   * for separatorRight and spacer.
   */
  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final ConstraintLayout ssoFooterLayout;

  @NonNull
  public final TextView ssoHeaderLabel;

  @NonNull
  public final BreakfastTextInputView ssoNameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Many parameters share a type, such as the eleven TextView and seven ConstraintLayout ones.
   * Swapping two arguments of the same type in the call from bind would still compile but would
   * point fields at the wrong views, so the argument order must match this list exactly.
   */
  private FragmentSsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alreadyOrForgotButton, @NonNull TextView alreadyOrForgotLabel,
      @NonNull ConstraintLayout alreadyOrForgotView, @NonNull MaterialButton createAccountButton,
      @NonNull TextView customText, @NonNull BreakfastTextInputView emailAddressLayout,
      @NonNull ImageView facebook, @NonNull TextView forgotPassword,
      @NonNull TextView forgotTextView, @NonNull GdprView gdprView, @NonNull ImageView google,
      @NonNull ImageView imageHeader, @NonNull TextView legal, @NonNull ConstraintLayout loading,
      @NonNull LoginButton loginButton, @NonNull CheckBox messagesCheckbox,
      @NonNull TextView messagesLabel, @NonNull ConstraintLayout messagesLayout,
      @NonNull TextView newAccountLabel, @NonNull ConstraintLayout newAccountLayout,
      @NonNull BreakfastTextInputView passwordLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull View separatorLeft, @NonNull View separatorRight,
      @NonNull MaterialButton signInButton, @NonNull View spacer,
      @NonNull ConstraintLayout ssoFooterLayout, @NonNull TextView ssoHeaderLabel,
      @NonNull BreakfastTextInputView ssoNameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alreadyOrForgotButton = alreadyOrForgotButton;
    this.alreadyOrForgotLabel = alreadyOrForgotLabel;
    this.alreadyOrForgotView = alreadyOrForgotView;
    this.createAccountButton = createAccountButton;
    this.customText = customText;
    this.emailAddressLayout = emailAddressLayout;
    this.facebook = facebook;
    this.forgotPassword = forgotPassword;
    this.forgotTextView = forgotTextView;
    this.gdprView = gdprView;
    this.google = google;
    this.imageHeader = imageHeader;
    this.legal = legal;
    this.loading = loading;
    this.loginButton = loginButton;
    this.messagesCheckbox = messagesCheckbox;
    this.messagesLabel = messagesLabel;
    this.messagesLayout = messagesLayout;
    this.newAccountLabel = newAccountLabel;
    this.newAccountLayout = newAccountLayout;
    this.passwordLayout = passwordLayout;
    this.rootLayout = rootLayout;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.signInButton = signInButton;
    this.spacer = spacer;
    this.ssoFooterLayout = ssoFooterLayout;
    this.ssoHeaderLabel = ssoHeaderLabel;
    this.ssoNameLayout = ssoNameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks children in the order of the steps below, and the first failure ends the method. If a
   * layout lacks both gdprView and toolbar, the exception names only gdprView, because its lookup
   * comes tenth and toolbar's comes last.
   */
  @NonNull
  public static FragmentSsoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that was not found,
    // which the code after the labeled block reads.
    int id;
    missingId: {
      id = R.id.alreadyOrForgotButton;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // generic result is cast to the declared type here, so a view of another class with this ID
      // throws ClassCastException rather than producing null.
      MaterialButton alreadyOrForgotButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyOrForgotButton == null) {
        break missingId;
      }

      id = R.id.alreadyOrForgotLabel;
      TextView alreadyOrForgotLabel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyOrForgotLabel == null) {
        break missingId;
      }

      id = R.id.alreadyOrForgotView;
      ConstraintLayout alreadyOrForgotView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyOrForgotView == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.customText;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      BreakfastTextInputView emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.forgotTextView;
      TextView forgotTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextView == null) {
        break missingId;
      }

      id = R.id.gdprView;
      GdprView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case, so this is the one step
      // where the ID name and the field name differ.
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.messagesCheckbox;
      CheckBox messagesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (messagesCheckbox == null) {
        break missingId;
      }

      id = R.id.messagesLabel;
      TextView messagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (messagesLabel == null) {
        break missingId;
      }

      id = R.id.messagesLayout;
      ConstraintLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      id = R.id.newAccountLabel;
      TextView newAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (newAccountLabel == null) {
        break missingId;
      }

      id = R.id.newAccountLayout;
      ConstraintLayout newAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAccountLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      BreakfastTextInputView passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, after the twenty-one lookups above have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separatorLeft;
      // A plain View result means no class check is made beyond View itself, so only a missing ID
      // can fail this step.
      View separatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeft == null) {
        break missingId;
      }

      id = R.id.separatorRight;
      View separatorRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRight == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.ssoFooterLayout;
      ConstraintLayout ssoFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssoFooterLayout == null) {
        break missingId;
      }

      id = R.id.ssoHeaderLabel;
      TextView ssoHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (ssoHeaderLabel == null) {
        break missingId;
      }

      id = R.id.ssoNameLayout;
      BreakfastTextInputView ssoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssoNameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no break fired, so all thirty-one arguments are non-null. The root is
      // cast again for the private rootView field, making it the same object as rootLayout.
      return new FragmentSsoBinding((ConstraintLayout) rootView, alreadyOrForgotButton,
          alreadyOrForgotLabel, alreadyOrForgotView, createAccountButton, customText,
          emailAddressLayout, facebook, forgotPassword, forgotTextView, gdprView, google,
          imageHeader, legal, loading, loginButton, messagesCheckbox, messagesLabel, messagesLayout,
          newAccountLabel, newAccountLayout, passwordLayout, rootLayout, separatorLeft,
          separatorRight, signInButton, spacer, ssoFooterLayout, ssoHeaderLabel, ssoNameLayout,
          toolbar);
    }
    // Reached only through a break. getResourceName converts the stored integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
