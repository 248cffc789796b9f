/*
 * Binds the fragment_dialog_chatfeed_post_caption layout to typed fields under a ConstraintLayout
 * root. The fields are a cancel Button, a caption header, an editable caption field, an ImageView,
 * a line-count TextView and a ButtonCta save button. Both inflate overloads hand the inflated root
 * to bind. bind finds the six children by id in declaration order and either builds the binding or
 * throws with the resource name of the first missing one.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

public final class FragmentDialogChatfeedPostCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView captionHeader;

  @NonNull
  public final EditText captionTextField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lineCountTextView;

  @NonNull
  public final ButtonCta saveCaptionButton;

  private FragmentDialogChatfeedPostCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView captionHeader,
      @NonNull EditText captionTextField, @NonNull ImageView imageView,
      @NonNull TextView lineCountTextView, @NonNull ButtonCta saveCaptionButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.captionHeader = captionHeader;
    this.captionTextField = captionTextField;
    this.imageView = imageView;
    this.lineCountTextView = lineCountTextView;
    this.saveCaptionButton = saveCaptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChatfeedPostCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChatfeedPostCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done explicitly below; parent, if given, still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_chatfeed_post_caption, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChatfeedPostCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding that view's id. For example, if only
    // lineCountTextView is absent, the first four lookups succeed and the thrown message names
    // lineCountTextView.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.captionHeader;
      TextView captionHeader = ViewBindings.findChildViewById(rootView, id);
      if (captionHeader == null) {
        break missingId;
      }

      id = R.id.captionTextField;
      // The view with this id must be an EditText or a subclass. Any other class fails here with
      // ClassCastException instead of the missing-view exception.
      EditText captionTextField = ViewBindings.findChildViewById(rootView, id);
      if (captionTextField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineCountTextView;
      TextView lineCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineCountTextView == null) {
        break missingId;
      }

      id = R.id.saveCaptionButton;
      ButtonCta saveCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCaptionButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, and it happens only after all six lookups have passed.
      return new FragmentDialogChatfeedPostCaptionBinding((ConstraintLayout) rootView, cancelButton,
          captionHeader, captionTextField, imageView, lineCountTextView, saveCaptionButton);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
