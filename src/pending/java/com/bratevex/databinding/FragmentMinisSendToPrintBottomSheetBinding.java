/*
 * Binds the fragment_minis_send_to_print_bottom_sheet layout to typed fields for its text views,
 * nested ConstraintLayouts, a chevron image, a confirm button and a RecyclerView. inflate creates
 * the view tree and forwards its root to bind, the only caller of the private constructor. bind
 * resolves sixteen ids in a fixed order and throws an exception that names the first one it cannot
 * find. getRoot returns the root view that bind received.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentMinisSendToPrintBottomSheetBinding implements ViewBinding {
  /**
   * This field holds the view bind was called with, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root, not the root itself, because
   * findChildViewById searches only the root's children and their descendants.
   */
  @NonNull
  public final ConstraintLayout additionalDetailsContainer;

  @NonNull
  public final TextView additionalDetailsText;

  /**
   * The field is typed as a plain View, so the layout may use any view class for
   * R.id.available_rewards_header.
   */
  @NonNull
  public final View availableRewardsHeader;

  @NonNull
  public final TextView availableRewardsLabel;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookTitleLabel;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The field is declared as a ConstraintLayout, so the view with R.id.loading must be one;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rewardMessageBody;

  @NonNull
  public final TextView rewardMessageFooter;

  @NonNull
  public final TextView shipsTo;

  @NonNull
  public final TextView shipsToLabel;

  /**
   * R.id.title is also used by other layouts in this package. Lookups are scoped to the rootView
   * passed to bind, so each binding finds its own view as long as it is given its own root.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the call in bind exactly. Many neighbouring parameters are
   * TextView, so a swap would still compile and wire the wrong view to a field.
   */
  private FragmentMinisSendToPrintBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalDetailsContainer,
      @NonNull TextView additionalDetailsText, @NonNull View availableRewardsHeader,
      @NonNull TextView availableRewardsLabel, @NonNull TextView bookTitle,
      @NonNull TextView bookTitleLabel, @NonNull ImageView chevron,
      @NonNull MaterialButton confirmButton, @NonNull ImageView icon,
      @NonNull ConstraintLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView rewardMessageBody, @NonNull TextView rewardMessageFooter,
      @NonNull TextView shipsTo, @NonNull TextView shipsToLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalDetailsContainer = additionalDetailsContainer;
    this.additionalDetailsText = additionalDetailsText;
    this.availableRewardsHeader = availableRewardsHeader;
    this.availableRewardsLabel = availableRewardsLabel;
    this.bookTitle = bookTitle;
    this.bookTitleLabel = bookTitleLabel;
    this.chevron = chevron;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rewardMessageBody = rewardMessageBody;
    this.rewardMessageFooter = rewardMessageFooter;
    this.shipsTo = shipsTo;
    this.shipsToLabel = shipsToLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinisSendToPrintBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent.
    // bind needs that root, and the optional attach is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_minis_send_to_print_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinisSendToPrintBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first view that
    // was absent. For example, if icon were missing, the eight lookups before it succeed, id is
    // left at R.id.icon, and the exception message names that resource.
    missingId: {
      id = R.id.additional_details_container;
      ConstraintLayout additionalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.additional_details_text;
      TextView additionalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsText == null) {
        break missingId;
      }

      id = R.id.available_rewards_header;
      View availableRewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsHeader == null) {
        break missingId;
      }

      id = R.id.available_rewards_label;
      TextView availableRewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsLabel == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.book_title_label;
      TextView bookTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleLabel == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      // A view with R.id.loading that is not a ConstraintLayout fails the implicit cast with
      // ClassCastException and never reaches the missing-id path.
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_message_body;
      TextView rewardMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageBody == null) {
        break missingId;
      }

      id = R.id.reward_message_footer;
      TextView rewardMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageFooter == null) {
        break missingId;
      }

      id = R.id.ships_to;
      TextView shipsTo = ViewBindings.findChildViewById(rootView, id);
      if (shipsTo == null) {
        break missingId;
      }

      id = R.id.ships_to_label;
      TextView shipsToLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipsToLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups found a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMinisSendToPrintBottomSheetBinding((ConstraintLayout) rootView,
          additionalDetailsContainer, additionalDetailsText, availableRewardsHeader,
          availableRewardsLabel, bookTitle, bookTitleLabel, chevron, confirmButton, icon, loading,
          recyclerView, rewardMessageBody, rewardMessageFooter, shipsTo, shipsToLabel, title);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
