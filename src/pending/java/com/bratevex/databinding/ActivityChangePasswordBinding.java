/*
 * Binds the change password screen: a ScrollView root holding three password fields, each a
 * TextInputLayout with its TextInputEditText, plus a feedback text, a forgot button, a ButtonCta,
 * a progress bar and a toolbar. inflate creates the views from the layout and passes the root to
 * bind. bind finds every required view by ID and builds the binding only when all are present;
 * otherwise it throws. Once built, the final public fields are fixed references into that one view
 * tree, and getRoot gives the ScrollView to place on screen.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonCta cta;

  /**
   * Each password is held as two references, the inner edit text and its TextInputLayout, and bind
   * looks up each one by its own ID.
   */
  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final MaterialButton forgot;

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

  /**
   * Receives the views in bind's lookup order. appBarLayout is one of them, so a layout without it
   * cannot produce a binding.
   */
  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonCta cta,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordLayout, @NonNull TextView feedback,
      @NonNull MaterialButton forgot, @NonNull TextInputEditText newPassword1EditText,
      @NonNull TextInputLayout newPassword1Layout, @NonNull TextInputEditText newPassword2EditText,
      @NonNull TextInputLayout newPassword2Layout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
    // Same as inflating with a null parent and no attach; the caller must place getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate returns parent instead of the new root,
    // and bind would search the wrong tree. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Twelve IDs are checked in order, and a break leaves id at the one that failed. If both
    // feedback and progress_bar are missing, the block exits at feedback with id equal to
    // R.id.feedback, and the later lookups never run.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The current password views are checked before the new password views; this order only
      // decides which missing ID is reported first.
      id = R.id.current_password_edit_text;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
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

      id = R.id.new_password_1_edit_text;
      TextInputEditText newPassword1EditText = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1EditText == null) {
        break missingId;
      }

      id = R.id.new_password_1_layout;
      TextInputLayout newPassword1Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Layout == null) {
        break missingId;
      }

      id = R.id.new_password_2_edit_text;
      TextInputEditText newPassword2EditText = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2EditText == null) {
        break missingId;
      }

      id = R.id.new_password_2_layout;
      TextInputLayout newPassword2Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Layout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, and throws ClassCastException if the
      // top view is another type.
      return new ActivityChangePasswordBinding((ScrollView) rootView, appBarLayout, cta,
          currentPasswordEditText, currentPasswordLayout, feedback, forgot, newPassword1EditText,
          newPassword1Layout, newPassword2EditText, newPassword2Layout, progressBar, toolbar);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
