/*
 * Binds the views of the activity_edit_card layout to typed final fields, so callers reach them
 * without their own findViewById calls. Callers get an instance from one of the two inflate
 * methods or from bind. inflate builds the view tree from R.layout.activity_edit_card and hands
 * its root to bind. bind resolves all twenty-six children by ID and passes them to the private
 * constructor. The instance holds only references into that one tree and no other state, so it
 * must be rebuilt if the tree is re-inflated, and a missing child makes bind throw rather than
 * return a partly filled binding.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.ColorSwatchCard;
import com.bratevex.core.view.EditableCardView;
import com.bratevex.core.view.ImageSwatchCard;
import com.bratevex.core.view.MutuallyExclusiveButton;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot, so the
   * ViewBinding contract returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button chooseLayout;

  /**
   * color1 through color7 are seven separate ColorSwatchCard children, each looked up by its own
   * ID. No array or list covers them, so code that treats them alike must name each field.
   */
  @NonNull
  public final ColorSwatchCard color1;

  @NonNull
  public final ColorSwatchCard color2;

  @NonNull
  public final ColorSwatchCard color3;

  @NonNull
  public final ColorSwatchCard color4;

  @NonNull
  public final ColorSwatchCard color5;

  @NonNull
  public final ColorSwatchCard color6;

  @NonNull
  public final ColorSwatchCard color7;

  @NonNull
  public final TextView cornerTypeLabel;

  @NonNull
  public final MutuallyExclusiveButton cornersRounded;

  @NonNull
  public final MutuallyExclusiveButton cornersStraight;

  @NonNull
  public final EditableCardView editableCard;

  /**
   * A ConstraintLayout Barrier, like the Guideline further down, is a layout helper object; it is
   * held here as an ordinary view reference and is required in the same way as the visible
   * children.
   */
  @NonNull
  public final Barrier editableCardBottomBarrier;

  @NonNull
  public final ImageView envelope;

  /**
   * A second ConstraintLayout, separate from rootView, that bind finds by its own ID instead of
   * taking it from the root.
   */
  @NonNull
  public final ConstraintLayout envelopeContainer;

  /**
   * Typed as ImageView, so it exposes image methods rather than text methods.
   */
  @NonNull
  public final ImageView envelopeText;

  @NonNull
  public final TextView foilLabel;

  @NonNull
  public final ImageSwatchCard goldFoil;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageSwatchCard noFoil;

  @NonNull
  public final ImageSwatchCard silverFoil;

  @NonNull
  public final TextView themeColorLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warning;

  private ActivityEditCardBinding(@NonNull ConstraintLayout rootView, @NonNull View address,
      @NonNull AppBarLayout appBarLayout, @NonNull Button chooseLayout,
      @NonNull ColorSwatchCard color1, @NonNull ColorSwatchCard color2,
      @NonNull ColorSwatchCard color3, @NonNull ColorSwatchCard color4,
      @NonNull ColorSwatchCard color5, @NonNull ColorSwatchCard color6,
      @NonNull ColorSwatchCard color7, @NonNull TextView cornerTypeLabel,
      @NonNull MutuallyExclusiveButton cornersRounded,
      @NonNull MutuallyExclusiveButton cornersStraight, @NonNull EditableCardView editableCard,
      @NonNull Barrier editableCardBottomBarrier, @NonNull ImageView envelope,
      @NonNull ConstraintLayout envelopeContainer, @NonNull ImageView envelopeText,
      @NonNull TextView foilLabel, @NonNull ImageSwatchCard goldFoil, @NonNull Guideline guideline,
      @NonNull ImageSwatchCard noFoil, @NonNull ImageSwatchCard silverFoil,
      @NonNull TextView themeColorLabel, @NonNull Toolbar toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.chooseLayout = chooseLayout;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.cornerTypeLabel = cornerTypeLabel;
    this.cornersRounded = cornersRounded;
    this.cornersStraight = cornersStraight;
    this.editableCard = editableCard;
    this.editableCardBottomBarrier = editableCardBottomBarrier;
    this.envelope = envelope;
    this.envelopeContainer = envelopeContainer;
    this.envelopeText = envelopeText;
    this.foilLabel = foilLabel;
    this.goldFoil = goldFoil;
    this.guideline = guideline;
    this.noFoil = noFoil;
    this.silverFoil = silverFoil;
    this.themeColorLabel = themeColorLabel;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; this is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams for
    // the parent's type without adding the view. When attachment is requested, it is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null only when attachToParent is false.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required ID fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block takes the place of a chain of nested ifs. Each failed lookup breaks out with
    // id still holding the ID just tried, and only a run that reaches the constructor call
    // returns.
    missingId: {
      // Lookups run in alphabetical order of field name. When several IDs are missing, the error
      // therefore names the alphabetically first one, for example address before warning.
      id = R.id.address;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The generic result is cast to the
      // declared type, so an ID on a view of another class fails with ClassCastException.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      Button chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.color1;
      ColorSwatchCard color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ColorSwatchCard color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ColorSwatchCard color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ColorSwatchCard color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      ColorSwatchCard color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      ColorSwatchCard color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      ColorSwatchCard color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.cornerTypeLabel;
      TextView cornerTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cornerTypeLabel == null) {
        break missingId;
      }

      id = R.id.cornersRounded;
      MutuallyExclusiveButton cornersRounded = ViewBindings.findChildViewById(rootView, id);
      if (cornersRounded == null) {
        break missingId;
      }

      id = R.id.cornersStraight;
      MutuallyExclusiveButton cornersStraight = ViewBindings.findChildViewById(rootView, id);
      if (cornersStraight == null) {
        break missingId;
      }

      id = R.id.editableCard;
      EditableCardView editableCard = ViewBindings.findChildViewById(rootView, id);
      if (editableCard == null) {
        break missingId;
      }

      id = R.id.editableCardBottomBarrier;
      Barrier editableCardBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (editableCardBottomBarrier == null) {
        break missingId;
      }

      id = R.id.envelope;
      ImageView envelope = ViewBindings.findChildViewById(rootView, id);
      if (envelope == null) {
        break missingId;
      }

      id = R.id.envelopeContainer;
      ConstraintLayout envelopeContainer = ViewBindings.findChildViewById(rootView, id);
      if (envelopeContainer == null) {
        break missingId;
      }

      id = R.id.envelopeText;
      ImageView envelopeText = ViewBindings.findChildViewById(rootView, id);
      if (envelopeText == null) {
        break missingId;
      }

      id = R.id.foilLabel;
      TextView foilLabel = ViewBindings.findChildViewById(rootView, id);
      if (foilLabel == null) {
        break missingId;
      }

      id = R.id.goldFoil;
      ImageSwatchCard goldFoil = ViewBindings.findChildViewById(rootView, id);
      if (goldFoil == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.noFoil;
      ImageSwatchCard noFoil = ViewBindings.findChildViewById(rootView, id);
      if (noFoil == null) {
        break missingId;
      }

      id = R.id.silverFoil;
      ImageSwatchCard silverFoil = ViewBindings.findChildViewById(rootView, id);
      if (silverFoil == null) {
        break missingId;
      }

      id = R.id.themeColorLabel;
      TextView themeColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeColorLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ActivityEditCardBinding((ConstraintLayout) rootView, address, appBarLayout,
          chooseLayout, color1, color2, color3, color4, color5, color6, color7, cornerTypeLabel,
          cornersRounded, cornersStraight, editableCard, editableCardBottomBarrier, envelope,
          envelopeContainer, envelopeText, foilLabel, goldFoil, guideline, noFoil, silverFoil,
          themeColorLabel, toolbar, warning);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout ID and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that catches a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
