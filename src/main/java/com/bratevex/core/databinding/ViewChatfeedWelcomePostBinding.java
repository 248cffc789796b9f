/*
 * Binds the view_chatfeed_welcome_post layout, which pairs an ImageView and a TextView for each of
 * four items (build, chat, share and welcome) under a ConstraintLayout root. inflate builds the
 * layout and hands it to bind. bind resolves all eight children by id, image before label for each
 * item, and throws a NullPointerException naming the first one not found. Once constructed, every
 * field holds a non-null view.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewChatfeedWelcomePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buildImage;

  @NonNull
  public final TextView buildLabel;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeLabel;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up child
   * for null.
   */
  private ViewChatfeedWelcomePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buildImage, @NonNull TextView buildLabel, @NonNull ImageView chatImage,
      @NonNull TextView chatLabel, @NonNull ImageView shareImage, @NonNull TextView shareLabel,
      @NonNull ImageView welcomeImage, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.buildImage = buildImage;
    this.buildLabel = buildLabel;
    this.chatImage = chatImage;
    this.chatLabel = chatLabel;
    this.shareImage = shareImage;
    this.shareLabel = shareLabel;
    this.welcomeImage = welcomeImage;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedWelcomePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; when attachToParent
    // is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_chatfeed_welcome_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedWelcomePostBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run build, chat, share, welcome, with image before label. If, say, chatLabel and
    // shareImage are both missing, only chatLabel is reported because its break comes first.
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

      // The cast of rootView happens only after all eight lookups succeed, and it throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ViewChatfeedWelcomePostBinding((ConstraintLayout) rootView, buildImage, buildLabel,
          chatImage, chatLabel, shareImage, shareLabel, welcomeImage, welcomeLabel);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
