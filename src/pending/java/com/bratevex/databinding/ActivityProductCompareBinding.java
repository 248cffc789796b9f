/*
 * Binds the product comparison layout: a ScrollView root holding header and body text, a table
 * image, two MaterialButton calls to action and a toolbar. Inflation always goes through bind.
 * bind looks up each child in a fixed order and throws, naming the first id it cannot find. The
 * private constructor runs only after all six are found.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityProductCompareBinding implements ViewBinding {
  /**
   * Filled from the view bind receives, cast to ScrollView after every lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  /**
   * seriesCta and standardBookCta are found under the snake_case ids R.id.series_cta and
   * R.id.standard_book_cta, not ids matching the field names.
   */
  @NonNull
  public final MaterialButton seriesCta;

  @NonNull
  public final MaterialButton standardBookCta;

  @NonNull
  public final ImageView tableImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductCompareBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull MaterialButton seriesCta,
      @NonNull MaterialButton standardBookCta, @NonNull ImageView tableImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.seriesCta = seriesCta;
    this.standardBookCta = standardBookCta;
    this.tableImage = tableImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is inflated with no parent to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only gives layout params, and addView attaches
    // afterwards, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so at a break it names the view found null; if header and
    // toolbar are both missing, header is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.series_cta;
      MaterialButton seriesCta = ViewBindings.findChildViewById(rootView, id);
      if (seriesCta == null) {
        break missingId;
      }

      id = R.id.standard_book_cta;
      MaterialButton standardBookCta = ViewBindings.findChildViewById(rootView, id);
      if (standardBookCta == null) {
        break missingId;
      }

      id = R.id.tableImage;
      ImageView tableImage = ViewBindings.findChildViewById(rootView, id);
      if (tableImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityProductCompareBinding((ScrollView) rootView, body, header, seriesCta,
          standardBookCta, tableImage, toolbar);
    }
    // getResourceName gives a name such as package:id/series_cta for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
