/*
 * Binds a ConstraintLayout layout whose only required child is a MarketSelectorView. inflate
 * builds the tree with the parent supplying layout params, adds it to the parent on request, and
 * calls bind. bind returns the binding or throws a NullPointerException with the selector's
 * resource name.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.account.MarketSelectorView;

public final class FragmentCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarketSelectorView marketSelectorView;

  private FragmentCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketSelectorView marketSelectorView) {
    this.rootView = rootView;
    this.marketSelectorView = marketSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the view; letting it attach as well
    // would make the addView below fail, since the view would already have a parent.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketSelectorView;
      // The result is assigned as MarketSelectorView, so a view of another class carrying this ID
      // would fail with ClassCastException.
      MarketSelectorView marketSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (marketSelectorView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCurrencyBinding((ConstraintLayout) rootView, marketSelectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
