package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.accessories.view.AccessoryView;
import com.bratevex.core.widget.ButtonCta;

/**
 * A view binding is an object that directly references the views in a layout that has an id.
 * The binding contains a reference to the root view of its corresponding layout as well as
 * references to the layout's views that have an id.
 */
public final class ActivityAccessoryBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccessoryView accessoryView;

  @NonNull
  public final ButtonCta addToCartButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ButtonCta outOfStockButton;

  private ActivityAccessoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessoryView accessoryView, @NonNull ButtonCta addToCartButton,
      @NonNull AppCompatImageButton backButton, @NonNull ButtonCta outOfStockButton) {
    this.rootView = rootView;
    this.accessoryView = accessoryView;
    this.addToCartButton = addToCartButton;
    this.backButton = backButton;
    this.outOfStockButton = outOfStockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout for this binding.
   *
   * @param inflater The inflater to use. Not {@code null}.
   * @return A new instance, never {@code null}.
   */
  @NonNull
  public static ActivityAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout for this binding.
   *
   * @param inflater The inflater to use. Not {@code null}.
   * @param root An optional hierarchy to attach the layout to temporarily. May be {@code null}.
   * @param attachToRoot Whether or not to attach this new hierarchy to the root provided.
   * @return A new instance, never {@code null}.
   */
  @NonNull
  public static ActivityAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates unattached so the inflated view itself is returned, rather than root. Root
    // still supplies the layout params, and attaching is done by hand below.
    View view = inflater.inflate(R.layout.activity_accessory, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the view hierarchy rooted at {@code rootView} to a new instance
   * of the layout for this binding.
   *
   * @param rootView The hierarchy to bind to. Not {@code null}.
   * @return An instance of the layout for this binding. Never {@code null}.
   */
  @NonNull
  public static ActivityAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. The first absent view breaks out with id
    // still naming it, and later views are not searched.
    missingId: {
      id = R.id.accessory_view;
      AccessoryView accessoryView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryView == null) {
        break missingId;
      }

      // Both buttons are required even though only one may be shown at a time; a layout lacking
      // either fails here.
      id = R.id.add_to_cart_button;
      ButtonCta addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.out_of_stock_button;
      ButtonCta outOfStockButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockButton == null) {
        break missingId;
      }

      return new ActivityAccessoryBinding((ConstraintLayout) rootView, accessoryView,
          addToCartButton, backButton, outOfStockButton);
    }
    // Reports the resource name of the first missing view. A view that is present but has another
    // type fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
