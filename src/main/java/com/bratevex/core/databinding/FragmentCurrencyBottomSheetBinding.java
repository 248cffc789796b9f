/*
 * Holds typed references to the views of the fragment_currency_bottom_sheet layout: a
 * ConstraintLayout root with a close ImageView, a MarketSelectorView and a title TextView. inflate
 * builds the view tree and passes its root to bind, which looks up each child by id and then
 * returns a filled binding or throws with the name of the first id it could not find.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.account.MarketSelectorView;

public final class FragmentCurrencyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MarketSelectorView marketSelectorView;

  @NonNull
  public final TextView title;

  private FragmentCurrencyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull MarketSelectorView marketSelectorView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.marketSelectorView = marketSelectorView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters for
    // the root; when attachToParent is true the view is added by hand, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_currency_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, a layout lacking both close and title reports close, because
    // close is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.marketSelectorView;
      MarketSelectorView marketSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (marketSelectorView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCurrencyBottomSheetBinding((ConstraintLayout) rootView, close,
          marketSelectorView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
