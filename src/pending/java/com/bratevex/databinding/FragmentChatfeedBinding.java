/*
 * Binds the views of the fragment_chatfeed layout to typed fields, including buttons, a message
 * input, a list and an empty-state group. One inflate overload supplies no parent and delegates to
 * the other. The other inflates the layout and hands its root to bind. bind checks each id in a
 * fixed order and throws on the first one missing, so a binding exists only when every required
 * view was found. Fields are final and assigned once in the private constructor.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.chatfeed.fragment.KeyboardEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentChatfeedBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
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
   * Called only from bind, once every lookup has succeeded, so each argument is non-null.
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
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere. The caller places it in a view tree itself.
   */
  @NonNull
  public static FragmentChatfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs as its search root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_chatfeed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView. Throws NullPointerException naming the first id
   * not found, e.g. "Missing required view with ID: com.bratevex:id/action_border".
   */
  @NonNull
  public static FragmentChatfeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to just past this block. id then still holds the failing id, and
    // the throw below reports it.
    missingId: {
      // The order of these checks decides which id is reported when several are missing.
      // action_border is checked first, so it is named ahead of any later one.
      id = R.id.action_border;
      View actionBorder = ViewBindings.findChildViewById(rootView, id);
      if (actionBorder == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_pick_photos_button;
      MaterialButton actionPickPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (actionPickPhotosButton == null) {
        break missingId;
      }

      id = R.id.action_take_photo_button;
      MaterialButton actionTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (actionTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_invite_button;
      MaterialButton emptyInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyInviteButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.message_text;
      // findChildViewById returns a generic type that is cast on assignment. If the view with this
      // id is not a KeyboardEditText, this line throws ClassCastException rather than reaching the
      // missing-view report.
      KeyboardEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pick_photos_button;
      MaterialButton pickPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (pickPhotosButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is an id shared with other layouts. Each lookup searches only below its own
      // root, so the same name does not clash.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      MaterialButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only when all checks above passed.
      return new FragmentChatfeedBinding((ConstraintLayout) rootView, actionBorder, actionButton,
          actionPickPhotosButton, actionTakePhotoButton, bottomLayout, emptyImage,
          emptyInviteButton, emptyLayout, emptySubtitle, emptyTitle, messageText,
          pickPhotosButton, recyclerView, sendMessageButton, takePhotoButton);
    }
    // For example, if message_text is absent but all earlier views are present, id is
    // R.id.message_text here, and the message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
