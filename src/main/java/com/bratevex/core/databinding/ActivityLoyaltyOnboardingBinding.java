/*
 * Holds typed references to the views of the activity_loyalty_onboarding layout: a ButtonCta, a
 * ScrollingPagerIndicator, a RecyclerView found under rvHistory, and a Toolbar. Both inflate
 * overloads build the hierarchy and pass it to bind. bind resolves each view by id in a fixed
 * order and throws NullPointerException for the first one missing. The root view is kept as
 * rootView for getRoot and also as the public root field.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * A view binding is an object that directly references the views in a layout that has an id.
 * The binding contains a reference to the root view of its corresponding layout as well as
 * references to the layout's views that have an id.
 */
public final class ActivityLoyaltyOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta continueButton;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoyaltyOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta continueButton, @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the new view itself. It is attached to
    // parent by hand only on request, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_loyalty_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order continue_button, pageIndicator, rvHistory, toolbar, and each
    // failure breaks out with id left on the missing view. For example, if pageIndicator and
    // toolbar are both absent, the exception names only pageIndicator, because the block is left
    // before toolbar is checked.
    missingId: {
      id = R.id.continue_button;
      ButtonCta continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after the first three lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoyaltyOnboardingBinding((ConstraintLayout) rootView, continueButton,
          pageIndicator, recyclerView, root, toolbar);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
