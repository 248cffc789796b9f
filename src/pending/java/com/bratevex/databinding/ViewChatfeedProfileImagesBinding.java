/*
 * Binds a profile image group to typed references for two profile images and an extra-count label
 * with its card. inflate builds the tree and delegates to bind, which also works on an existing
 * root. bind requires six children: the label, its card, and each image with its own card. The
 * first missing child, in that order, ends the bind with an exception that names it.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class ViewChatfeedProfileImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as its own field apart from its card, so the count text and the card around it can be set
   * separately.
   */
  @NonNull
  public final TextView additionalCountLabel;

  @NonNull
  public final CardView additionalCountLabelCardView;

  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final ImageView profileImage2;

  private ViewChatfeedProfileImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCountLabel,
      @NonNull CardView additionalCountLabelCardView,
      @NonNull ImageView profileImage1, @NonNull CardView profileImage1CardView,
      @NonNull ImageView profileImage2, @NonNull CardView profileImage2CardView,
      @NonNull ConstraintLayout profileImages) {
    this.rootView = rootView;
    this.additionalCountLabel = additionalCountLabel;
    this.additionalCountLabelCardView = additionalCountLabelCardView;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back rather than the parent. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chatfeed_profile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProfileImagesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The checks go label, label card, image 1, image 1 card, image 2, image 2 card. If
    // profileImage2 and profileImage2CardView are both absent, the message names profileImage2,
    // since it is checked first.
    missingId: {
      id = R.id.additionalCountLabel;
      TextView additionalCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalCountLabel == null) {
        break missingId;
      }

      id = R.id.additionalCountLabelCardView;
      CardView additionalCountLabelCardView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCountLabelCardView == null) {
        break missingId;
      }

      id = R.id.profileImage1;
      ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      // The card around each image must exist too, so a layout that has an image but not its card
      // still fails here.
      id = R.id.profileImage1CardView;
      CardView profileImage1CardView = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1CardView == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      ImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.profileImage2CardView;
      CardView profileImage2CardView = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2CardView == null) {
        break missingId;
      }

      // profileImages is the root cast once more, so it is the same view as rootView rather than a
      // separate child.
      ConstraintLayout profileImages = (ConstraintLayout) rootView;

      return new ViewChatfeedProfileImagesBinding((ConstraintLayout) rootView, additionalCountLabel,
          additionalCountLabelCardView, profileImage1, profileImage1CardView, profileImage2,
          profileImage2CardView, profileImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
