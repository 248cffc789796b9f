/*
 * Binds the quote, author and image1 views of the duplo_quote layout. inflate builds the view
 * tree, optionally attaches it and passes it to bind. bind looks the three views up in turn and
 * creates the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id. The ConstraintLayout root is reachable only through getRoot().
 */
package com.bratevex.duplos.databinding;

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

import com.bratevex.duplos.R;

public final class DuploQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView quote;

  private DuploQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull ImageView image1, @NonNull TextView quote) {
    this.rootView = rootView;
    this.author = author;
    this.image1 = image1;
    this.quote = quote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.duplo_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploQuoteBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // Search order is author, image1, quote; id is set before each step, so the exception names
    // the earliest view that is absent.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a ConstraintLayout, but only after
      // all three children were found.
      return new DuploQuoteBinding((ConstraintLayout) rootView, author, image1, quote);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
