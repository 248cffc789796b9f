/*
 * Gives typed access to the views of the smart_skewy layout, which holds a SeriesSkewyView and a
 * BookSkewyView where the B variant has giftSub and BookSkewyViewB. inflate creates the tree and
 * bind resolves each child by id, stopping at the first absent one. A binding is only ever built
 * with all ten references set.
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
import com.bratevex.core.view.BookSkewyView;
import com.bratevex.core.view.CardSkewyView;
import com.bratevex.core.view.SeriesSkewyView;

public final class SmartSkewyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSkewyView book;

  @NonNull
  public final CardSkewyView card;

  /**
   * Holds the root view itself, cast in bind, so it is the same object as getRoot() and needs no
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView giftCard;

  @NonNull
  public final ImageView monthbook;

  @NonNull
  public final ImageView print;

  @NonNull
  public final SeriesSkewyView series;

  @NonNull
  public final ImageView tile;

  @NonNull
  public final CardView tileContainer;

  private SmartSkewyBinding(@NonNull ConstraintLayout rootView, @NonNull BookSkewyView book,
      @NonNull CardSkewyView card, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageView giftCard, @NonNull ImageView monthbook, @NonNull ImageView print,
      @NonNull SeriesSkewyView series, @NonNull ImageView tile, @NonNull CardView tileContainer) {
    this.rootView = rootView;
    this.book = book;
    this.card = card;
    this.coverLayout = coverLayout;
    this.giftCard = giftCard;
    this.monthbook = monthbook;
    this.print = print;
    this.series = series;
    this.tile = tile;
    this.tileContainer = tileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSkewyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attachment is left to the
    // explicit addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.smart_skewy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSkewyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.book;
      // findChildViewById returns null when nothing under the root carries this id. A view of a
      // different class fails with ClassCastException when assigned, not with the missing-view
      // exception.
      BookSkewyView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.card;
      CardSkewyView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Because the root is cast before series, tile and the rest are searched, a wrong root type
      // throws ClassCastException even if those children are absent.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      id = R.id.giftCard;
      ImageView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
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

      id = R.id.series;
      SeriesSkewyView series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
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

      return new SmartSkewyBinding((ConstraintLayout) rootView, book, card, coverLayout, giftCard,
          monthbook, print, series, tile, tileContainer);
    }
    // Reached only by a break, so id names the first absent child in lookup order: with both
    // series and tile missing, only series is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
