/*
 * Binds the referral screen layout, whose root is a ConstraintLayout, to ten typed child
 * references. It can be used in either of two ways: inflate creates the layout from
 * R.layout.fragment_referrals and then calls bind, or bind attaches to a view the caller has
 * already inflated. bind checks each id in a fixed order and throws, naming the resource, at the
 * first one absent. Layout ids here are snake_case while fields are camelCase, so an error names,
 * for example, copy_button, not copyButton.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class FragmentReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allStarsImage;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final TextView inviteDetails;

  @NonNull
  public final TextView inviteFriendsText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView referral;

  @NonNull
  public final RelativeLayout referralsHeader;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button textButton;

  private FragmentReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allStarsImage, @NonNull Button copyButton, @NonNull Button emailButton,
      @NonNull TextView inviteDetails, @NonNull TextView inviteFriendsText,
      @NonNull RecyclerView recyclerView, @NonNull TextView referral,
      @NonNull RelativeLayout referralsHeader, @NonNull TextView status,
      @NonNull Button textButton) {
    this.rootView = rootView;
    this.allStarsImage = allStarsImage;
    this.copyButton = copyButton;
    this.emailButton = emailButton;
    this.inviteDetails = inviteDetails;
    this.inviteFriendsText = inviteFriendsText;
    this.recyclerView = recyclerView;
    this.referral = referral;
    this.referralsHeader = referralsHeader;
    this.status = status;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent may be null only when attachToParent is false; with true and a null
   * parent, addView is called on null and throws before any binding happens.
   */
  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the view itself; parent, when given, still
    // supplies the layout params used for the root.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    // Attaching manually after inflation gives the same end result as letting the inflater attach.
    // It also leaves root as the inflated view rather than the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind happens after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks to the throw below, skipping the remaining checks and the
    // constructor.
    missingId: {
      id = R.id.all_stars_image;
      ImageView allStarsImage = ViewBindings.findChildViewById(rootView, id);
      if (allStarsImage == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.invite_details;
      TextView inviteDetails = ViewBindings.findChildViewById(rootView, id);
      if (inviteDetails == null) {
        break missingId;
      }

      id = R.id.invite_friends_text;
      TextView inviteFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referral;
      TextView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.referrals_header;
      RelativeLayout referralsHeader = ViewBindings.findChildViewById(rootView, id);
      if (referralsHeader == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_button;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only here, after all ten child lookups
      // succeed.
      return new FragmentReferralsBinding((ConstraintLayout) rootView, allStarsImage, copyButton,
          emailButton, inviteDetails, inviteFriendsText, recyclerView, referral, referralsHeader,
          status, textButton);
    }
    // With, say, referrals_header absent, id holds R.id.referrals_header and the message ends with
    // its package:id/referrals_header name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
