/*
 * Binds an already inflated view tree to typed references for one MaterialButton, three ImageViews
 * and a ViewPager2, each found by resource id. Only bind creates instances, because the
 * constructor is private. bind checks each required id in a fixed order and either builds the
 * binding or throws an exception that names the first id it could not find. There is no inflate
 * method, so callers inflate the layout themselves and pass its root in.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoyaltyOptinBinding implements ViewBinding {
  /**
   * Each public field is filled only from a view that bind found, so none is null once an instance
   * exists.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ViewPager2 pager;

  private FragmentLoyaltyOptinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull ImageView circle3, @NonNull ViewPager2 pager) {
    this.button = button;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentLoyaltyOptinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that failed. For example, if circle2 is absent, button and circle1 are found, id is
    // left at R.id.circle2, and the message names that resource.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentLoyaltyOptinBinding((ConstraintLayout) rootView, button, circle1, circle2,
          circle3, pager);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
