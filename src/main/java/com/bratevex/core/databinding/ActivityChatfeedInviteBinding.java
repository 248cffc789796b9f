/*
 * Ties the activity_chatfeed_invite layout to typed references under a ConstraintLayout root.
 * These cover a close button, a contacts label, a RecyclerView, three action buttons (invite
 * selected, request permission, share invite link) and title and subtitle labels. Both inflate
 * methods end in bind, which checks the eight children in a fixed order, alphabetical by id. It
 * throws a NullPointerException naming the first one missing.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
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
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three MaterialButton fields share a type, so bind does not catch a mix-up of their ids in
   * the layout; it only shows up as wrong behavior.
   */
  @NonNull
  public final MaterialButton requestPermissionButton;

  @NonNull
  public final MaterialButton shareInviteLinkButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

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
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatfeedInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chatfeed_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatfeedInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.closeButton;
      // An ImageButton found under this id passes. A view of another class under the same id
      // throws a ClassCastException on this assignment rather than breaking out to the
      // missing-view path.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactsLabel;
      TextView contactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabel == null) {
        break missingId;
      }

      id = R.id.inviteSelectedButton;
      MaterialButton inviteSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteSelectedButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requestPermissionButton;
      MaterialButton requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.shareInviteLinkButton;
      MaterialButton shareInviteLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkButton == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found, so a layout
      // missing a child reports that child first.
      return new ActivityChatfeedInviteBinding((ConstraintLayout) rootView, closeButton,
          contactsLabel, inviteSelectedButton, recyclerView, requestPermissionButton,
          shareInviteLinkButton, subtitleLabel, titleLabel);
    }
    // id holds whichever lookup failed. If recyclerView is absent, the four later ids are never
    // checked and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
