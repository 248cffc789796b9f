/*
 * Gives typed, non-null access to the views of the smart_skewy_b layout. inflate builds the tree
 * from that layout and hands its root to bind. bind looks up each required child by id, then
 * either returns a binding that holds all of them or throws when one is absent. The fields are
 * final and set only by the private constructor, so every binding stands for a fully resolved
 * tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.BookSkewyViewB;
import com.bratevex.core.view.CardSkewyView;

public final class SmartSkewyBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSkewyViewB book;

  @NonNull
  public final CardSkewyView card;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView giftCard;

  @NonNull
  public final ImageView giftSub;

  @NonNull
  public final ImageView monthbook;

  @NonNull
  public final ImageView print;

  @NonNull
  public final ImageView tile;

  @NonNull
  public final CardView tileContainer;

  private SmartSkewyBBinding(@NonNull ConstraintLayout rootView, @NonNull BookSkewyViewB book,
      @NonNull CardSkewyView card, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageView giftCard, @NonNull ImageView giftSub, @NonNull ImageView monthbook,
      @NonNull ImageView print, @NonNull ImageView tile, @NonNull CardView tileContainer) {
    this.rootView = rootView;
    this.book = book;
    this.card = card;
    this.coverLayout = coverLayout;
    this.giftCard = giftCard;
    this.giftSub = giftSub;
    this.monthbook = monthbook;
    this.print = print;
    this.tile = tile;
    this.tileContainer = tileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSkewyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A non-null parent still lends its layout
    // params to the new root, and attaching, when requested, happens through the addView call
    // below instead.
    View root = inflater.inflate(R.layout.smart_skewy_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSkewyBBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its id.
    int id;
    // Each break leaves this labelled block with id set to the lookup that just failed. A complete
    // pass returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.book;
      BookSkewyViewB book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.card;
      CardSkewyView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This is a cast, not a search, so this step cannot miss. A root that is not a
      // ConstraintLayout throws ClassCastException here, after book and card were already found.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      id = R.id.giftCard;
      ImageView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.giftSub;
      ImageView giftSub = ViewBindings.findChildViewById(rootView, id);
      if (giftSub == null) {
        break missingId;
      }

      id = R.id.monthbook;
      ImageView monthbook = ViewBindings.findChildViewById(rootView, id);
      if (monthbook == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.tile;
      ImageView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = R.id.tileContainer;
      CardView tileContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileContainer == null) {
        break missingId;
      }

      return new SmartSkewyBBinding((ConstraintLayout) rootView, book, card, coverLayout, giftCard,
          giftSub, monthbook, print, tile, tileContainer);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so a missing
    // giftSub yields a message ending in that id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
