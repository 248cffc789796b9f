/*
 * Binds a view tree whose ConstraintLayout top view holds a button, two chat bubble images, a gift
 * icon, a redeemGift text, a redeemGiftButton view, and title and subtitle texts. The class offers
 * only bind, so the caller must supply a view that is already inflated. bind looks up the eight
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class LargeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView chatbubble;

  @NonNull
  public final ImageView chatbubbleOverflow;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView redeemGift;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * on it without a cast.
   */
  @NonNull
  public final View redeemGiftButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields.
   */
  private LargeEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView chatbubble, @NonNull ImageView chatbubbleOverflow,
      @NonNull ImageView giftIcon, @NonNull TextView redeemGift, @NonNull View redeemGiftButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.chatbubble = chatbubble;
    this.chatbubbleOverflow = chatbubbleOverflow;
    this.giftIcon = giftIcon;
    this.redeemGift = redeemGift;
    this.redeemGiftButton = redeemGiftButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must contain every id below. The first one absent, in the order button, chatbubble,
   * chatbubbleOverflow, giftIcon, redeemGift, redeemGiftButton, subTitle, title, is named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static LargeEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chatbubble;
      ImageView chatbubble = ViewBindings.findChildViewById(rootView, id);
      if (chatbubble == null) {
        break missingId;
      }

      id = R.id.chatbubbleOverflow;
      ImageView chatbubbleOverflow = ViewBindings.findChildViewById(rootView, id);
      if (chatbubbleOverflow == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.redeemGift;
      TextView redeemGift = ViewBindings.findChildViewById(rootView, id);
      if (redeemGift == null) {
        break missingId;
      }

      id = R.id.redeemGiftButton;
      View redeemGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups, so a top view of
      // another type throws ClassCastException here.
      return new LargeEmptyStateBinding((ConstraintLayout) rootView, button, chatbubble,
          chatbubbleOverflow, giftIcon, redeemGift, redeemGiftButton, subTitle, title);
    }
    // id still holds the failed lookup, because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
