/*
 * Binds the product comparison screen from R.layout.activity_product_compare, whose ScrollView
 * root contains a toolbar, header and body text, a table image and two MaterialButtons. Callers
 * get it through inflate, which inflates the layout and delegates to bind, or by calling bind on
 * an existing view. bind resolves each child by id and throws a NullPointerException naming the
 * first id that is absent; otherwise all six fields are set.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only final view references, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityProductCompareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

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

  /**
   * A shortcut for inflating with no parent, which leaves the caller to attach getRoot() itself.
   */
  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater itself does not attach the view; when attachToParent is
    // true, the root is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id still set to that view's id, which skips the
    // constructor call.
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

      id = R.id.seriesCta;
      MaterialButton seriesCta = ViewBindings.findChildViewById(rootView, id);
      if (seriesCta == null) {
        break missingId;
      }

      id = R.id.standardBookCta;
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

      // The cast to ScrollView happens only after all lookups, so a root of another type throws
      // ClassCastException here.
      return new ActivityProductCompareBinding((ScrollView) rootView, body, header, seriesCta,
          standardBookCta, tableImage, toolbar);
    }
    // For example, a layout lacking seriesCta gives a message ending in id/seriesCta, because body
    // and header were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
