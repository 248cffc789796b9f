/*
 * Maps an inflated fragment_home layout to typed fields for its text labels, images, buttons,
 * constraint groups, spacers, a RecyclerView and a LargeEmptyState view. inflate builds the view
 * tree from R.layout.fragment_home and hands its root to bind. bind resolves every required id in
 * a fixed order and either constructs the binding or throws, naming the first missing id. The
 * constructor is private, so every instance comes from bind and every public field holds a view
 * that bind found. getRoot returns the same root view that bind was given.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.core.view.LargeEmptyState;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This field holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView booksPrinted;

  @NonNull
  public final TextView booksPrintedLabel;

  @NonNull
  public final TextView chatbookerSince;

  @NonNull
  public final TextView chatbookerSinceLabel;

  /**
   * The field is typed as a plain View, so the layout may use any view class for R.id.dimmer.
   */
  @NonNull
  public final View dimmer;

  /**
   * The lookup in bind casts the view with R.id.empty to this custom type, so a view of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final LargeEmptyState empty;

  @NonNull
  public final View loyaltyBackground;

  /**
   * This is a ConstraintLayout Group, which applies visibility changes to every view it
   * references, so one call can show or hide several loyalty views at once.
   */
  @NonNull
  public final Group loyaltyLayout;

  @NonNull
  public final TextView loyaltyOptInBody;

  @NonNull
  public final MaterialButton loyaltyOptInButton;

  @NonNull
  public final TextView loyaltyOptInHeader;

  @NonNull
  public final ImageView loyaltyOptInImage;

  @NonNull
  public final MaterialButton noThanksButton;

  /**
   * Like loyaltyLayout, this Group propagates visibility to the views it references.
   */
  @NonNull
  public final Group profileGroup;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileLoyalty;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final FrameLayout profileSection;

  @NonNull
  public final ImageView profileSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacerBottom;

  @NonNull
  public final View spacerLoyaltyBottom;

  /**
   * Arguments must arrive in exactly the order bind passes them. Many neighbouring parameters
   * share a type (TextView, ImageView or View), so a swapped pair would still compile and silently
   * wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView booksPrinted,
      @NonNull TextView booksPrintedLabel, @NonNull TextView chatbookerSince,
      @NonNull TextView chatbookerSinceLabel, @NonNull View dimmer, @NonNull LargeEmptyState empty,
      @NonNull View loyaltyBackground, @NonNull ImageView loyaltyCircle,
      @NonNull Group loyaltyLayout, @NonNull ImageView loyaltyLump,
      @NonNull TextView loyaltyOptInBody, @NonNull MaterialButton loyaltyOptInButton,
      @NonNull TextView loyaltyOptInHeader, @NonNull ImageView loyaltyOptInImage,
      @NonNull MaterialButton noThanksButton, @NonNull Group profileGroup,
      @NonNull ImageView profileImage, @NonNull ImageView profileLoyalty,
      @NonNull TextView profileName, @NonNull FrameLayout profileSection,
      @NonNull ImageView profileSettings, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull View spacer, @NonNull View spacerBottom,
      @NonNull View spacerLoyaltyBottom) {
    this.booksPrinted = booksPrinted;
    this.booksPrintedLabel = booksPrintedLabel;
    this.chatbookerSince = chatbookerSince;
    this.chatbookerSinceLabel = chatbookerSinceLabel;
    this.dimmer = dimmer;
    this.empty = empty;
    this.loyaltyBackground = loyaltyBackground;
    this.loyaltyLayout = loyaltyLayout;
    this.loyaltyOptInBody = loyaltyOptInBody;
    this.loyaltyOptInButton = loyaltyOptInButton;
    this.loyaltyOptInHeader = loyaltyOptInHeader;
    this.loyaltyOptInImage = loyaltyOptInImage;
    this.noThanksButton = noThanksButton;
    this.profileGroup = profileGroup;
    this.profileImage = profileImage;
    this.profileLoyalty = profileLoyalty;
    this.profileName = profileName;
    this.profileSection = profileSection;
    this.profileSettings = profileSettings;
    this.recyclerView = recyclerView;
    this.root = root;
    this.spacer = spacer;
    this.spacerBottom = spacerBottom;
    this.spacerLoyaltyBottom = spacerLoyaltyBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object as the rootView given to bind, because root is that view cast to
    // ConstraintLayout.
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent. That root is what bind needs, and the optional attach is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the freshly inflated layout lacks any required id, the failure surfaces here as the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that failed. For example, if the layout lacked dimmer, the four text views before
    // it are found, id is left at R.id.dimmer, and the message names that resource.
    missingId: {
      id = R.id.books_printed;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException here instead of taking the missing-id path.
      TextView booksPrinted = ViewBindings.findChildViewById(rootView, id);
      if (booksPrinted == null) {
        break missingId;
      }

      id = R.id.books_printed_label;
      TextView booksPrintedLabel = ViewBindings.findChildViewById(rootView, id);
      if (booksPrintedLabel == null) {
        break missingId;
      }

      id = R.id.chatbooker_since;
      TextView chatbookerSince = ViewBindings.findChildViewById(rootView, id);
      if (chatbookerSince == null) {
        break missingId;
      }

      id = R.id.chatbooker_since_label;
      TextView chatbookerSinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatbookerSinceLabel == null) {
        break missingId;
      }

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.empty;
      LargeEmptyState empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loyalty_background;
      View loyaltyBackground = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBackground == null) {
        break missingId;
      }

      id = R.id.loyalty_circle;
      ImageView loyaltyCircle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCircle == null) {
        break missingId;
      }

      id = R.id.loyalty_layout;
      Group loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_lump;
      ImageView loyaltyLump = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLump == null) {
        break missingId;
      }

      id = R.id.loyalty_opt_in_body;
      TextView loyaltyOptInBody = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOptInBody == null) {
        break missingId;
      }

      id = R.id.loyalty_opt_in_button;
      MaterialButton loyaltyOptInButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOptInButton == null) {
        break missingId;
      }

      id = R.id.loyalty_opt_in_header;
      TextView loyaltyOptInHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOptInHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_opt_in_image;
      ImageView loyaltyOptInImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOptInImage == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      MaterialButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.profile_group;
      Group profileGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileGroup == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_loyalty;
      ImageView profileLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (profileLoyalty == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_section;
      FrameLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.profile_settings;
      ImageView profileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileSettings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by id. rootView itself is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacer_loyalty_bottom;
      View spacerLoyaltyBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerLoyaltyBottom == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found a view, so no argument is null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, booksPrinted, booksPrintedLabel,
          chatbookerSince, chatbookerSinceLabel, dimmer, empty, loyaltyBackground, loyaltyCircle,
          loyaltyLayout, loyaltyLump, loyaltyOptInBody, loyaltyOptInButton, loyaltyOptInHeader,
          loyaltyOptInImage, noThanksButton, profileGroup, profileImage, profileLoyalty, profileName,
          profileSection, profileSettings, recyclerView, root, spacer, spacerBottom,
          spacerLoyaltyBottom);
    }
    // getResourceName converts the numeric id into its full resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
