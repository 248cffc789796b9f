/*
 * Binds a welcome post layout that pairs four images with four labels under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind; bind can also take a root built elsewhere.
 * bind needs all eight children to be present. It throws on the first missing one, naming it in
 * the message. Only the four labels and the root are reachable afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class ViewChatfeedWelcomePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other three labels, this is set from a lookup that must succeed before the
   * constructor runs, so it is never null.
   */
  @NonNull
  public final TextView buildLabel;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView welcomeLabel;

  private ViewChatfeedWelcomePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buildImage, @NonNull TextView buildLabel, @NonNull ImageView chatImage,
      @NonNull TextView chatLabel, @NonNull ImageView shareImage, @NonNull TextView shareLabel,
      @NonNull ImageView welcomeImage, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.buildLabel = buildLabel;
    this.chatLabel = chatLabel;
    this.shareLabel = shareLabel;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedWelcomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the layout root comes back with the parent's layout
    // parameters. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chatfeed_welcome_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedWelcomePostBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The lookups alternate image then label for build, chat, share and welcome. If chatImage is
    // missing, the bind stops there and names chatImage, whatever state the later views are in.
    missingId: {
      id = R.id.buildImage;
      ImageView buildImage = ViewBindings.findChildViewById(rootView, id);
      if (buildImage == null) {
        break missingId;
      }

      id = R.id.buildLabel;
      TextView buildLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildLabel == null) {
        break missingId;
      }

      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chatLabel;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      // The images are required in the same way as the labels, so a layout missing shareImage
      // fails even when shareLabel is present.
      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareLabel;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeLabel;
      TextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // By this point all eight lookups have succeeded. A root that is not a ConstraintLayout
      // still fails on the cast.
      return new ViewChatfeedWelcomePostBinding((ConstraintLayout) rootView, buildImage, buildLabel,
          chatImage, chatLabel, shareImage, shareLabel, welcomeImage, welcomeLabel);
    }
    // getResourceName returns the full name, such as package:id/welcomeLabel, so the message
    // identifies the exact view even when several layouts reuse the same short ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
