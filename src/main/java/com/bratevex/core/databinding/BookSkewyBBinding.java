/*
 * Binds a square book-tile layout to typed fields: its image, card, add-photos and volume-count
 * views. The root is a SquareRelativeLayout rather than a ConstraintLayout, and the container
 * field is that same root. The three-argument inflate inflates R.layout.book_skewy_b and passes
 * the root to bind. bind finds eight child views by id and builds the binding, or throws naming
 * the first missing id.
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

public final class BookSkewyBBinding implements ViewBinding {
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
   * Not a child view: bind sets it to the root view itself, so container and getRoot return the
   * same object.
   */
  @NonNull
  public final SquareRelativeLayout container;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final AppCompatTextView volumeCount;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View volumeCountBackground;

  @NonNull
  public final RelativeLayout volumeCountContainer;

  private BookSkewyBBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView addIcon,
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
  public static BookSkewyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists. The parent supplies layout parameters for the root,
    // attachToRoot false keeps the returned view the item root, and addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.book_skewy_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSkewyBBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. For example, with both imageView and volumeCount absent, the
    // message names imageView, because imageView is checked first.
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

      // rootView is cast instead of looked up; the cast throws ClassCastException unless the
      // layout's root is a SquareRelativeLayout. id keeps its cardView value across this step.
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

      // rootView is passed both as the root and as container.
      return new BookSkewyBBinding((SquareRelativeLayout) rootView, addIcon, addPhotosContainer,
          addText, cardView, container, imageView, volumeCount, volumeCountBackground,
          volumeCountContainer);
    }
    // Reached only by a break from the block above; the id's package:type/entry name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
