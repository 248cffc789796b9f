/*
 * Gives the chat feed screen typed fields for fifteen child views of R.layout.fragment_chatfeed:
 * the message list, the input row and its buttons, and the empty-state group. Both inflate
 * overloads end in bind, which resolves every child by id in a fixed order before the private
 * constructor stores them. A missing view stops the lookup at once and raises an exception that
 * names that view's resource. The result is that a constructed binding never holds a null field.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.chatfeed.fragment.KeyboardEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentChatfeedBinding implements ViewBinding {
  /**
   * The root is held privately and handed out through getRoot, typed as ConstraintLayout to match
   * the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBorder;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton actionPickPhotosButton;

  @NonNull
  public final MaterialButton actionTakePhotoButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MaterialButton emptyInviteButton;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final KeyboardEditText messageText;

  @NonNull
  public final MaterialButton pickPhotosButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton sendMessageButton;

  @NonNull
  public final MaterialButton takePhotoButton;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups have succeeded.
   */
  private FragmentChatfeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBorder, @NonNull MaterialButton actionButton,
      @NonNull MaterialButton actionPickPhotosButton,
      @NonNull MaterialButton actionTakePhotoButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView emptyImage, @NonNull MaterialButton emptyInviteButton,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptySubtitle,
      @NonNull TextView emptyTitle, @NonNull KeyboardEditText messageText,
      @NonNull MaterialButton pickPhotosButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton sendMessageButton, @NonNull MaterialButton takePhotoButton) {
    this.rootView = rootView;
    this.actionBorder = actionBorder;
    this.actionButton = actionButton;
    this.actionPickPhotosButton = actionPickPhotosButton;
    this.actionTakePhotoButton = actionTakePhotoButton;
    this.bottomLayout = bottomLayout;
    this.emptyImage = emptyImage;
    this.emptyInviteButton = emptyInviteButton;
    this.emptyLayout = emptyLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.messageText = messageText;
    this.pickPhotosButton = pickPhotosButton;
    this.recyclerView = recyclerView;
    this.sendMessageButton = sendMessageButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root is not given layout params
   * from any parent. Callers that need those use the three-argument form.
   */
  @NonNull
  public static FragmentChatfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens separately below, so bind runs on the same
    // root whether or not it was added to a parent.
    View root = inflater.inflate(R.layout.fragment_chatfeed, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView fails on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatfeedBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the code after the labeled block can report which
    // view was missing.
    int id;
    // Breaking out of this label skips the constructor call and goes to the exception. Finishing
    // the block returns the binding.
    missingId: {
      // Lookups run in this order, and the first failure ends them. Example: if actionBorder is
      // absent, nothing else is searched and the message names actionBorder.
      id = R.id.actionBorder;
      View actionBorder = ViewBindings.findChildViewById(rootView, id);
      if (actionBorder == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionPickPhotosButton;
      MaterialButton actionPickPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (actionPickPhotosButton == null) {
        break missingId;
      }

      id = R.id.actionTakePhotoButton;
      MaterialButton actionTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (actionTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyInviteButton;
      MaterialButton emptyInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyInviteButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptySubtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The result type is inferred from the variable. If the view with this id is not a
      // KeyboardEditText, the assignment throws ClassCastException rather than the missing-view
      // exception.
      id = R.id.messageText;
      KeyboardEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pickPhotosButton;
      MaterialButton pickPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (pickPhotosButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      MaterialButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top view has another type
      // fails with ClassCastException at this point.
      return new FragmentChatfeedBinding((ConstraintLayout) rootView, actionBorder, actionButton,
          actionPickPhotosButton, actionTakePhotoButton, bottomLayout, emptyImage,
          emptyInviteButton, emptyLayout, emptySubtitle, emptyTitle, messageText, pickPhotosButton,
          recyclerView, sendMessageButton, takePhotoButton);
    }
    // The resource name comes from the last id assigned before the break, which is always the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
