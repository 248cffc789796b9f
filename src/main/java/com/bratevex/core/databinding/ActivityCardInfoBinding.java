/*
 * Ties the activity_card_info layout to typed references under a ConstraintLayout root: its app
 * bar, toolbar, subtitle, alternate-design button, order button, a spacer view and three nested
 * item bindings. Both inflate methods end in bind, which walks the children in a fixed order and
 * stops at the first id it cannot find. The cardBack, cardFront and envelope children are not
 * stored as plain views. Each found view is passed to CardInfoItemBinding.bind, and the fields
 * hold the resulting bindings.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a binding rather than a view, built from the child found under the cardBack id. The same
   * binding type is reused for cardFront and envelope.
   */
  @NonNull
  public final CardInfoItemBinding cardBack;

  @NonNull
  public final CardInfoItemBinding cardFront;

  @NonNull
  public final Button cardInfoAltDesign;

  @NonNull
  public final TextView cardInfoSubTitle;

  @NonNull
  public final CardInfoItemBinding envelope;

  @NonNull
  public final ButtonCta orderButton;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardInfoItemBinding cardBack,
      @NonNull CardInfoItemBinding cardFront, @NonNull Button cardInfoAltDesign,
      @NonNull TextView cardInfoSubTitle, @NonNull CardInfoItemBinding envelope,
      @NonNull ButtonCta orderButton, @NonNull View spacer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.cardInfoAltDesign = cardInfoAltDesign;
    this.cardInfoSubTitle = cardInfoSubTitle;
    this.envelope = envelope;
    this.orderButton = orderButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, it happens once, through
    // addView.
    View root = inflater.inflate(R.layout.activity_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardBack;
      // Looked up as a plain View because it is handed on to the nested binding instead of being
      // stored directly.
      View cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups. If it throws, the exception leaves
      // this method before the remaining ids are checked.
      CardInfoItemBinding binding_cardBack = CardInfoItemBinding.bind(cardBack);

      id = R.id.cardFront;
      View cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }
      CardInfoItemBinding binding_cardFront = CardInfoItemBinding.bind(cardFront);

      id = R.id.cardInfoAltDesign;
      // Each typed lookup relies on the generic return of findChildViewById. A view found under
      // this id but of another class throws a ClassCastException at the assignment rather than
      // breaking to the error path.
      Button cardInfoAltDesign = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoAltDesign == null) {
        break missingId;
      }

      id = R.id.cardInfoSubTitle;
      TextView cardInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.envelope;
      View envelope = ViewBindings.findChildViewById(rootView, id);
      if (envelope == null) {
        break missingId;
      }
      CardInfoItemBinding binding_envelope = CardInfoItemBinding.bind(envelope);

      id = R.id.orderButton;
      ButtonCta orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCardInfoBinding((ConstraintLayout) rootView, appBarLayout,
          binding_cardBack, binding_cardFront, cardInfoAltDesign, cardInfoSubTitle,
          binding_envelope, orderButton, spacer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
