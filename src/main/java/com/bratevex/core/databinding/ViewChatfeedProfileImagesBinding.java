/*
 * Binds the view_chatfeed_profile_images layout: two profile images and an additional-count label,
 * each with its own CardView field, under a ConstraintLayout root. inflate builds the view and
 * passes it to bind, which resolves the six children in field order and throws a
 * NullPointerException naming the first missing id. The root is also exposed as the public root
 * field, the same object that getRoot returns.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewChatfeedProfileImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The label and each image have a separate CardView field. Both are resolved by separate ids,
   * and either one missing stops bind.
   */
  @NonNull
  public final TextView additionalCountLabel;

  @NonNull
  public final CardView additionalCountLabelCardView;

  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final CardView profileImage1CardView;

  @NonNull
  public final ImageView profileImage2;

  @NonNull
  public final CardView profileImage2CardView;

  /**
   * Assigned from the cast of rootView in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewChatfeedProfileImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCountLabel,
      @NonNull CardView additionalCountLabelCardView, @NonNull ImageView profileImage1,
      @NonNull CardView profileImage1CardView, @NonNull ImageView profileImage2,
      @NonNull CardView profileImage2CardView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.additionalCountLabel = additionalCountLabel;
    this.additionalCountLabelCardView = additionalCountLabelCardView;
    this.profileImage1 = profileImage1;
    this.profileImage1CardView = profileImage1CardView;
    this.profileImage2 = profileImage2;
    this.profileImage2CardView = profileImage2CardView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatfeedProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // ConstraintLayout; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.view_chatfeed_profile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatfeedProfileImagesBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // id is set before every lookup, so on a break it names the failing view. For example, with
    // only profileImage2CardView absent, the five earlier lookups succeed and the message names
    // that id.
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

      // Because the cast comes after the lookups, a root of the wrong type is reported as
      // ClassCastException, not as a missing view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewChatfeedProfileImagesBinding((ConstraintLayout) rootView,
          additionalCountLabel, additionalCountLabelCardView, profileImage1,
          profileImage1CardView, profileImage2, profileImage2CardView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
