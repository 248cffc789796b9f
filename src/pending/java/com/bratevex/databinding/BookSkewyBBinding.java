/*
 * Binds a square book-cover item layout, exposing the card, image, add-photos container and text,
 * and a volume count badge made of a text view, a background view and their container. inflate
 * passes the inflated root to bind. bind looks up each required child in order and throws on the
 * first missing id. The root is a SquareRelativeLayout and reaches bind's result twice, once as
 * the stored root and once as the container argument.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;
import com.bratevex.widget.SquareImageView;
import com.bratevex.widget.SquareRelativeLayout;

public final class BookSkewyBBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPhotosContainer;

  @NonNull
  public final TextView addText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final AppCompatTextView volumeCount;

  @NonNull
  public final View volumeCountBackground;

  @NonNull
  public final RelativeLayout volumeCountContainer;

  /**
   * rootView and container receive the same object from bind. The add icon and the container are
   * accepted but not kept as fields.
   */
  private BookSkewyBBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView addIcon, @NonNull RelativeLayout addPhotosContainer,
      @NonNull TextView addText, @NonNull CardView cardView, @NonNull SquareRelativeLayout container,
      @NonNull SquareImageView imageView, @NonNull AppCompatTextView volumeCount,
      @NonNull View volumeCountBackground, @NonNull RelativeLayout volumeCountContainer) {
    this.rootView = rootView;
    this.addPhotosContainer = addPhotosContainer;
    this.addText = addText;
    this.cardView = cardView;
    this.imageView = imageView;
    this.volumeCount = volumeCount;
    this.volumeCountBackground = volumeCountBackground;
    this.volumeCountContainer = volumeCountContainer;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    // Typed as SquareRelativeLayout, so callers reach the square layout without a cast.
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always pass a parent, which may be null, and
   * the attach flag.
   */
  @NonNull
  public static BookSkewyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the item root itself. The parent only supplies layout
    // params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.book_skewy_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSkewyBBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out to the error path, and no later ids are checked.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_photos_container;
      RelativeLayout addPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosContainer == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container id belongs to the root element, which findChildViewById skips, so the root
      // is cast instead. If it is not a SquareRelativeLayout, this throws ClassCastException
      // before the image and badge views are checked.
      SquareRelativeLayout container = (SquareRelativeLayout) rootView;

      id = R.id.image_view;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.volume_count;
      AppCompatTextView volumeCount = ViewBindings.findChildViewById(rootView, id);
      if (volumeCount == null) {
        break missingId;
      }

      id = R.id.volume_count_background;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View volumeCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (volumeCountBackground == null) {
        break missingId;
      }

      id = R.id.volume_count_container;
      RelativeLayout volumeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeCountContainer == null) {
        break missingId;
      }

      // Casts the same root again. That cast cannot fail here, because the cast above has already
      // succeeded.
      return new BookSkewyBBinding((SquareRelativeLayout) rootView, addIcon, addPhotosContainer,
          addText, cardView, container, imageView, volumeCount, volumeCountBackground,
          volumeCountContainer);
    }
    // id is the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
