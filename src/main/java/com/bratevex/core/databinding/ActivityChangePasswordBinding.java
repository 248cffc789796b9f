/*
 * Ties the activity_change_password layout to typed references for its form. The form holds a
 * current-password field and two new-password fields, each as an edit text plus a TextInputLayout.
 * It also holds a feedback text, a forgot button, a call-to-action button, a progress bar, an app
 * bar and a toolbar. The root is a ScrollView, and getRoot returns it with that type. Both inflate
 * methods end in bind, which checks twelve children in a fixed order and builds the object only
 * when every one is found.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so if the layout's root changes type, this field, the constructor,
   * getRoot and the cast in bind must all change together.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonCta cta;

  /**
   * Each password field is bound twice, as a TextInputEditText and as a TextInputLayout, under
   * separate ids, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final MaterialButton forgot;

  /**
   * The new-password fields are numbered 1 and 2 and bound in that order; bind checks the edit
   * text of each pair before its layout.
   */
  @NonNull
  public final TextInputEditText newPassword1EditText;

  @NonNull
  public final TextInputLayout newPassword1Layout;

  @NonNull
  public final TextInputEditText newPassword2EditText;

  @NonNull
  public final TextInputLayout newPassword2Layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonCta cta,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordLayout, @NonNull TextView feedback,
      @NonNull MaterialButton forgot, @NonNull TextInputEditText newPassword1EditText,
      @NonNull TextInputLayout newPassword1Layout, @NonNull TextInputEditText newPassword2EditText,
      @NonNull TextInputLayout newPassword2Layout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cta = cta;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordLayout = currentPasswordLayout;
    this.feedback = feedback;
    this.forgot = forgot;
    this.newPassword1EditText = newPassword1EditText;
    this.newPassword1Layout = newPassword1Layout;
    this.newPassword2EditText = newPassword2EditText;
    this.newPassword2Layout = newPassword2Layout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      // findChildViewById is generic, so the view is cast to TextInputEditText on assignment. A
      // view of another class under this id throws a ClassCastException instead of reaching the
      // missing-view path.
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.forgot;
      MaterialButton forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.newPassword1EditText;
      TextInputEditText newPassword1EditText = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1EditText == null) {
        break missingId;
      }

      id = R.id.newPassword1Layout;
      TextInputLayout newPassword1Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Layout == null) {
        break missingId;
      }

      id = R.id.newPassword2EditText;
      TextInputEditText newPassword2EditText = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2EditText == null) {
        break missingId;
      }

      id = R.id.newPassword2Layout;
      TextInputLayout newPassword2Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Layout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast happens only once all twelve lookups have passed, so a missing child
      // is reported before a wrong root type.
      return new ActivityChangePasswordBinding((ScrollView) rootView, appBarLayout, cta,
          currentPasswordEditText, currentPasswordLayout, feedback, forgot, newPassword1EditText,
          newPassword1Layout, newPassword2EditText, newPassword2Layout, progressBar, toolbar);
    }
    // Here id still holds the last value assigned before the break, which is the missing view. For
    // example, if only progressBar is absent, the message names the progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
