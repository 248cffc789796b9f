/*
 * Inflates or wraps the dialog_loyalty_tac layout and exposes ten views as typed fields: two
 * MaterialButtons, a CheckBox, three ImageViews, a ViewPager2 and three TextViews. Both inflate
 * overloads end in bind. bind checks each of the ten ids in a fixed sequence and builds the
 * binding only when every view is found. At the first missing id it gives up and throws a
 * NullPointerException with that id's resource name.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the dialog_loyalty_tac layout; every field is required and non-null after bind.
 */
public final class DialogLoyaltyTacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkbox;

  /**
   * circle1, circle2 and circle3 are three separate required ImageViews with their own ids; a
   * layout that defines only some of them fails in bind.
   */
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Typed as androidx ViewPager2, so the view under this id must be that class.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tac;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private; bind reaches it only after all ten lookups return non-null views.
   */
  private DialogLoyaltyTacBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull CheckBox checkbox, @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3, @NonNull MaterialButton closeButton, @NonNull ViewPager2 pager, @NonNull TextView tac, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.checkbox = checkbox;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.closeButton = closeButton;
    this.pager = pager;
    this.tac = tac;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyTacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyTacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; no attaching happens during inflation.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_loyalty_tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyTacBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run button, checkbox, circle1 to circle3, closeButton, pager, tac, text, title. For
    // example, if pager and title are both missing, six lookups succeed, the seventh fails, and
    // the exception names pager.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tac;
      TextView tac = ViewBindings.findChildViewById(rootView, id);
      if (tac == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws here even though all ten
      // children exist.
      return new DialogLoyaltyTacBinding((ConstraintLayout) rootView, button, checkbox, circle1, circle2, circle3, closeButton, pager, tac, text, title);
    }
    // Reports only the first missing id; any later missing views are found only after that one is
    // added and bind is run again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
