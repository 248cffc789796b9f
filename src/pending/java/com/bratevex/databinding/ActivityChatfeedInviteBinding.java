/*
 * Binds the invite screen: a ConstraintLayout with a close ImageButton, title, subtitle and
 * contacts texts, a RecyclerView, and three MaterialButtons (inviteSelectedButton,
 * requestPermissionButton, shareInviteLinkButton). bind finds all eight child views by ID in a
 * fixed order and throws on the first one missing. The final fields are then set once and never
 * change. inflate is the usual entry: it creates the view tree and passes its root to bind.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityChatfeedInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactsLabel;

  @NonNull
  public final MaterialButton inviteSelectedButton;

  /**
   * bind only finds this RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton requestPermissionButton;

  @NonNull
  public final MaterialButton shareInviteLinkButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores each view bind found. The argument order must match bind's call, because all parameters
   * besides rootView are views of compatible types.
   */
  private ActivityChatfeedInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView contactsLabel,
      @NonNull MaterialButton inviteSelectedButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton requestPermissionButton,
      @NonNull MaterialButton shareInviteLinkButton, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactsLabel = contactsLabel;
    this.inviteSelectedButton = inviteSelectedButton;
    this.recyclerView = recyclerView;
    this.requestPermissionButton = requestPermissionButton;
    this.shareInviteLinkButton = shareInviteLinkButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatfeedInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatfeedInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; with true, inflate would return parent and bind
    // would look for the IDs under the wrong view.
    View root = inflater.inflate(R.layout.activity_chatfeed_invite, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatfeedInviteBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, and a null result breaks to the throw with id unchanged. For
    // example, if recycler_view is missing, close_button, contacts_label and
    // invite_selected_button are found first, and the block is left with id equal to
    // R.id.recycler_view.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contacts_label;
      TextView contactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabel == null) {
        break missingId;
      }

      id = R.id.invite_selected_button;
      MaterialButton inviteSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteSelectedButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.request_permission_button;
      MaterialButton requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.share_invite_link_button;
      MaterialButton shareInviteLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkButton == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the ConstraintLayout cast can still throw
      // ClassCastException if the top view is another type.
      return new ActivityChatfeedInviteBinding((ConstraintLayout) rootView, closeButton,
          contactsLabel, inviteSelectedButton, recyclerView, requestPermissionButton,
          shareInviteLinkButton, subtitleLabel, titleLabel);
    }
    // The message names the first missing view by resource name; an ID without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
