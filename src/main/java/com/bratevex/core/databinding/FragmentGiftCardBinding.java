/*
 * Binds the gift card screen layout, which holds twenty-eight named child views under a
 * ConstraintLayout root, to final typed fields. inflate builds the layout and passes the root to
 * bind; bind can also be called on a tree inflated elsewhere. bind checks each id in one long
 * sequence, ordered alphabetically by name, and the first absent view ends the sequence with a
 * NullPointerException naming that id. The views fall into repeated groups: email, print, ten,
 * twenty and fifty each have an image, a label and a MutuallyExclusiveLayout, while other pairs
 * its label and layout with an EditText in place of an image.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.giftcard.view.MutuallyExclusiveLayout;
import com.bratevex.core.widget.ButtonCta;

public final class FragmentGiftCardBinding implements ViewBinding {
  /**
   * The root view passed to bind; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta addToCart;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView emailAddressTextView;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextView emailLabel;

  /**
   * One of six MutuallyExclusiveLayout fields; the email, print, ten, twenty, fifty and other
   * groups each contain one.
   */
  @NonNull
  public final MutuallyExclusiveLayout emailLayout;

  /**
   * A ConstraintLayout found by id among the root's children, separate from rootView; it shares
   * the email prefix with emailImage, emailLabel, emailLayout and emailAddressTextView.
   */
  @NonNull
  public final ConstraintLayout emailMainLayout;

  @NonNull
  public final ImageView fiftyImage;

  @NonNull
  public final TextView fiftyLabel;

  @NonNull
  public final MutuallyExclusiveLayout fiftyLayout;

  @NonNull
  public final TextView methodLabel;

  /**
   * A plain EditText, unlike the TextInputEditText in the bottom sheet bindings; it fills the slot
   * that an image holds in the ten, twenty and fifty groups.
   */
  @NonNull
  public final EditText otherEditText;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final MutuallyExclusiveLayout otherLayout;

  @NonNull
  public final ImageView printImage;

  @NonNull
  public final TextView printLabel;

  @NonNull
  public final MutuallyExclusiveLayout printLayout;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final ImageView tenImage;

  @NonNull
  public final TextView tenLabel;

  @NonNull
  public final MutuallyExclusiveLayout tenLayout;

  @NonNull
  public final ImageView twentyImage;

  @NonNull
  public final TextView twentyLabel;

  @NonNull
  public final MutuallyExclusiveLayout twentyLayout;

  /**
   * Private, so instances come only from bind after all 28 lookups succeed, and no field is ever
   * null. The argument order is alphabetical and must match the call in bind; many neighbouring
   * parameters share a type, so a swap would still compile and silently wire the wrong view.
   */
  private FragmentGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCta addToCart,
      @NonNull TextView amountLabel, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView editButton, @NonNull TextView emailAddressTextView,
      @NonNull ImageView emailImage, @NonNull TextView emailLabel,
      @NonNull MutuallyExclusiveLayout emailLayout, @NonNull ConstraintLayout emailMainLayout,
      @NonNull ImageView fiftyImage, @NonNull TextView fiftyLabel,
      @NonNull MutuallyExclusiveLayout fiftyLayout, @NonNull TextView methodLabel,
      @NonNull EditText otherEditText, @NonNull TextView otherLabel,
      @NonNull MutuallyExclusiveLayout otherLayout, @NonNull ImageView printImage,
      @NonNull TextView printLabel, @NonNull MutuallyExclusiveLayout printLayout,
      @NonNull TextView subtotal, @NonNull TextView subtotalLabel, @NonNull ImageView tenImage,
      @NonNull TextView tenLabel, @NonNull MutuallyExclusiveLayout tenLayout,
      @NonNull ImageView twentyImage, @NonNull TextView twentyLabel,
      @NonNull MutuallyExclusiveLayout twentyLayout) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.amountLabel = amountLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editButton = editButton;
    this.emailAddressTextView = emailAddressTextView;
    this.emailImage = emailImage;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.emailMainLayout = emailMainLayout;
    this.fiftyImage = fiftyImage;
    this.fiftyLabel = fiftyLabel;
    this.fiftyLayout = fiftyLayout;
    this.methodLabel = methodLabel;
    this.otherEditText = otherEditText;
    this.otherLabel = otherLabel;
    this.otherLayout = otherLayout;
    this.printImage = printImage;
    this.printLabel = printLabel;
    this.printLayout = printLayout;
    this.subtotal = subtotal;
    this.subtotalLabel = subtotalLabel;
    this.tenImage = tenImage;
    this.tenLabel = tenLabel;
    this.tenLayout = tenLayout;
    this.twentyImage = twentyImage;
    this.twentyLabel = twentyLabel;
    this.twentyLayout = twentyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params generated by parent while
    // leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the tree was made, it passes through the same 28 checks.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw with id
    // still set. For example, if printImage is absent, id is R.id.printImage, and the seventeen
    // lookups before it have already succeeded.
    missingId: {
      id = R.id.addToCart;
      // The lookup searches the root's children, so the root view itself cannot satisfy any of
      // these ids.
      ButtonCta addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailAddressTextView;
      TextView emailAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTextView == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      // The result is assigned to a MutuallyExclusiveLayout, so a view with this id of another
      // class fails with ClassCastException at this line instead of with the missing-view error.
      MutuallyExclusiveLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailMainLayout;
      ConstraintLayout emailMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailMainLayout == null) {
        break missingId;
      }

      id = R.id.fiftyImage;
      ImageView fiftyImage = ViewBindings.findChildViewById(rootView, id);
      if (fiftyImage == null) {
        break missingId;
      }

      id = R.id.fiftyLabel;
      TextView fiftyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fiftyLabel == null) {
        break missingId;
      }

      id = R.id.fiftyLayout;
      MutuallyExclusiveLayout fiftyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiftyLayout == null) {
        break missingId;
      }

      id = R.id.methodLabel;
      TextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      id = R.id.otherEditText;
      // The declared type is EditText, so the view carrying this id must be an EditText or a
      // subclass of it.
      EditText otherEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.otherLabel;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      MutuallyExclusiveLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.printImage;
      ImageView printImage = ViewBindings.findChildViewById(rootView, id);
      if (printImage == null) {
        break missingId;
      }

      id = R.id.printLabel;
      TextView printLabel = ViewBindings.findChildViewById(rootView, id);
      if (printLabel == null) {
        break missingId;
      }

      id = R.id.printLayout;
      MutuallyExclusiveLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalLabel;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.tenImage;
      ImageView tenImage = ViewBindings.findChildViewById(rootView, id);
      if (tenImage == null) {
        break missingId;
      }

      id = R.id.tenLabel;
      TextView tenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenLabel == null) {
        break missingId;
      }

      id = R.id.tenLayout;
      MutuallyExclusiveLayout tenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenLayout == null) {
        break missingId;
      }

      id = R.id.twentyImage;
      ImageView twentyImage = ViewBindings.findChildViewById(rootView, id);
      if (twentyImage == null) {
        break missingId;
      }

      id = R.id.twentyLabel;
      TextView twentyLabel = ViewBindings.findChildViewById(rootView, id);
      if (twentyLabel == null) {
        break missingId;
      }

      id = R.id.twentyLayout;
      MutuallyExclusiveLayout twentyLayout = ViewBindings.findChildViewById(rootView, id);
      if (twentyLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after all 28 lookups succeed; any
      // other root type throws ClassCastException here.
      return new FragmentGiftCardBinding((ConstraintLayout) rootView, addToCart, amountLabel,
          divider1, divider2, editButton, emailAddressTextView, emailImage, emailLabel, emailLayout,
          emailMainLayout, fiftyImage, fiftyLabel, fiftyLayout, methodLabel, otherEditText,
          otherLabel, otherLayout, printImage, printLabel, printLayout, subtotal, subtotalLabel,
          tenImage, tenLabel, tenLayout, twentyImage, twentyLabel, twentyLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it; a missing view surfaces as a crash unless handled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
