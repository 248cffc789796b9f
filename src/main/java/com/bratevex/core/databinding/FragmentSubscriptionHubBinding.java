/*
 * Binds the fragment_subscription_hub layout: a banner with its bannerButton and bannerText, a
 * clock image, a cta button and a RecyclerView, all under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind. bind checks each required child by id and returns a binding that
 * holds them all, or throws a NullPointerException naming the first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubscriptionHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final MaterialButton bannerButton;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final MaterialButton cta;

  /**
   * Alias of the top view, assigned by a cast in bind rather than by a lookup, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSubscriptionHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull MaterialButton bannerButton,
      @NonNull TextView bannerText, @NonNull ImageView clock, @NonNull MaterialButton cta,
      @NonNull ConstraintLayout fragmentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerButton = bannerButton;
    this.bannerText = bannerText;
    this.clock = clock;
    this.cta = cta;
    this.fragmentLayout = fragmentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's top view; parent, if given, only supplies layout
    // parameters until the addView below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is banner, bannerButton, bannerText, clock, cta, recyclerView, and only the first
   * absent one is reported.
   */
  @NonNull
  public static FragmentSubscriptionHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerButton;
      MaterialButton bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // No id is set for this step: a top view that is not a ConstraintLayout fails here with
      // ClassCastException, after the first five lookups have succeeded.
      ConstraintLayout fragmentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSubscriptionHubBinding((ConstraintLayout) rootView, banner, bannerButton,
          bannerText, clock, cta, fragmentLayout, recyclerView);
    }
    // Only reached by a break out of missingId, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
