/*
 * Holds typed references to the views of the activity_minis_text_page layout, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind looks up each of the eleven required children by id in a fixed order. It builds
 * the binding only when all of them are found, and otherwise throws an exception naming the first
 * id it could not find. Every field is set once in the private constructor.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivityMinisTextPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginTypingLabel;

  @NonNull
  public final ConstraintLayout beginTypingPill;

  @NonNull
  public final CardView card;

  @NonNull
  public final HorizontalScrollView colorScrollView;

  @NonNull
  public final ConstraintLayout colors;

  @NonNull
  public final TextView colorsLabel;

  /**
   * Typed as plain View, so any view class under this id is accepted by bind.
   */
  @NonNull
  public final View page;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView tooLongLabel;

  @NonNull
  public final ConstraintLayout tooLongPill;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityMinisTextPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginTypingLabel, @NonNull ConstraintLayout beginTypingPill,
      @NonNull CardView card, @NonNull HorizontalScrollView colorScrollView,
      @NonNull ConstraintLayout colors, @NonNull TextView colorsLabel, @NonNull View page,
      @NonNull EditText text, @NonNull TextView tooLongLabel,
      @NonNull ConstraintLayout tooLongPill, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.beginTypingLabel = beginTypingLabel;
    this.beginTypingPill = beginTypingPill;
    this.card = card;
    this.colorScrollView = colorScrollView;
    this.colors = colors;
    this.colorsLabel = colorsLabel;
    this.page = page;
    this.text = text;
    this.tooLongLabel = tooLongLabel;
    this.tooLongPill = tooLongPill;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinisTextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinisTextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards; passing parent still
    // lets the inflater build layout params for the root. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_minis_text_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so at a break id holds exactly the id that was not found.
   * For example, if beginTypingLabel and beginTypingPill are found but card is not, id is
   * R.id.card and no later view is searched. A view found under an id but of the wrong class fails
   * at its typed assignment with ClassCastException, not with the message below.
   */
  @NonNull
  public static ActivityMinisTextPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.beginTypingLabel;
      TextView beginTypingLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginTypingLabel == null) {
        break missingId;
      }

      id = R.id.beginTypingPill;
      ConstraintLayout beginTypingPill = ViewBindings.findChildViewById(rootView, id);
      if (beginTypingPill == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.colorScrollView;
      HorizontalScrollView colorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (colorScrollView == null) {
        break missingId;
      }

      id = R.id.colors;
      ConstraintLayout colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.colorsLabel;
      TextView colorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorsLabel == null) {
        break missingId;
      }

      id = R.id.page;
      View page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tooLongLabel;
      TextView tooLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tooLongLabel == null) {
        break missingId;
      }

      id = R.id.tooLongPill;
      ConstraintLayout tooLongPill = ViewBindings.findChildViewById(rootView, id);
      if (tooLongPill == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityMinisTextPageBinding((ConstraintLayout) rootView, beginTypingLabel,
          beginTypingPill, card, colorScrollView, colors, colorsLabel, page, text, tooLongLabel,
          tooLongPill, toolbar);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
