/*
 * Gives typed access to the chat-feed post caption dialog under a ConstraintLayout root: a header,
 * an image, an editable caption field, a line-count label, and cancel and save buttons. Both
 * inflate overloads create the view tree and pass it to bind. bind resolves each of the six
 * children by ID in a fixed order and throws on the first one absent, naming it. Fields are final
 * and set only by the private constructor.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.widget.ButtonCta;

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
  public static FragmentDialogChatfeedPostCaptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChatfeedPostCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand below.
    // Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_chatfeed_post_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChatfeedPostCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it naming the first absent view. If
    // cancel_button and caption_header resolve but caption_text_field does not, the message names
    // caption_text_field.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caption_header;
      TextView captionHeader = ViewBindings.findChildViewById(rootView, id);
      if (captionHeader == null) {
        break missingId;
      }

      id = R.id.caption_text_field;
      // The view with this ID must be an EditText or a subclass. The generic return of
      // findChildViewById makes any other class fail here with ClassCastException.
      EditText captionTextField = ViewBindings.findChildViewById(rootView, id);
      if (captionTextField == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_count_text_view;
      TextView lineCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineCountTextView == null) {
        break missingId;
      }

      id = R.id.save_caption_button;
      ButtonCta saveCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCaptionButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root itself is a ConstraintLayout.
      return new FragmentDialogChatfeedPostCaptionBinding((ConstraintLayout) rootView, cancelButton,
          captionHeader, captionTextField, imageView, lineCountTextView, saveCaptionButton);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
