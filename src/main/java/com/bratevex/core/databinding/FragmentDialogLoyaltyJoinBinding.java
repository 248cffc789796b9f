/*
 * Gives typed access to the five child views of the loyalty-join dialog layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child by ID and throws if any is absent. Code that already holds the inflated root
 * can call bind directly. All references are final and are set once in the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogLoyaltyJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView title;

  private FragmentDialogLoyaltyJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull CheckBox checkbox, @NonNull ImageButton closeButton,
      @NonNull MaterialButton joinButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.joinButton = joinButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoyaltyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoyaltyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching is done by hand below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_loyalty_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoyaltyJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view. If agreement is found but checkbox is not, the message names the checkbox ID.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is itself a ConstraintLayout.
      return new FragmentDialogLoyaltyJoinBinding((ConstraintLayout) rootView, agreement, checkbox,
          closeButton, joinButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
