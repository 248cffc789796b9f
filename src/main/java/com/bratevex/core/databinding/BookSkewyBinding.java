/*
 * Holds typed references to the views of the book_skewy layout so callers need no findViewById
 * lookups. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * each required child by ID, casts the root to SquareRelativeLayout and passes everything to the
 * private constructor. A binding is only obtained through these two static methods, and each
 * instance keeps the same view objects for its lifetime, since every field is final.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.SquareImageView;
import com.bratevex.core.widget.SquareRelativeLayout;

public final class BookSkewyBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout addPhotosContainer;

  @NonNull
  public final TextView addText;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as the root view returned by getRoot, not a child found by ID.
   */
  @NonNull
  public final SquareRelativeLayout container;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final AppCompatTextView volumeCount;

  @NonNull
  public final View volumeCountBackground;

  @NonNull
  public final RelativeLayout volumeCountContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is missing.
   */
  private BookSkewyBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull RelativeLayout addPhotosContainer, @NonNull TextView addText,
      @NonNull CardView cardView, @NonNull SquareRelativeLayout container,
      @NonNull SquareImageView imageView, @NonNull AppCompatTextView volumeCount,
      @NonNull View volumeCountBackground, @NonNull RelativeLayout volumeCountContainer) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addPhotosContainer = addPhotosContainer;
    this.addText = addText;
    this.cardView = cardView;
    this.container = container;
    this.imageView = imageView;
    this.volumeCount = volumeCount;
    this.volumeCountBackground = volumeCountBackground;
    this.volumeCountContainer = volumeCountContainer;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSkewyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent's type; the root is then added by hand below only when asked.
    View root = inflater.inflate(R.layout.book_skewy, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSkewyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed. If
    // addText and volumeCount are both absent, the break at addText happens first and addText is
    // the one reported.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addPhotosContainer;
      RelativeLayout addPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosContainer == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after the first four checks pass.
      SquareRelativeLayout container = (SquareRelativeLayout) rootView;

      id = R.id.imageView;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.volumeCount;
      AppCompatTextView volumeCount = ViewBindings.findChildViewById(rootView, id);
      if (volumeCount == null) {
        break missingId;
      }

      id = R.id.volumeCountBackground;
      View volumeCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (volumeCountBackground == null) {
        break missingId;
      }

      id = R.id.volumeCountContainer;
      RelativeLayout volumeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeCountContainer == null) {
        break missingId;
      }

      return new BookSkewyBinding((SquareRelativeLayout) rootView, addIcon, addPhotosContainer,
          addText, cardView, container, imageView, volumeCount, volumeCountBackground,
          volumeCountContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
