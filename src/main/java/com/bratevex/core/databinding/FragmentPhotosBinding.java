/*
 * Binds the photos screen, a ConstraintLayout root holding these views: a search field and
 * suggestions list, chips, an album type selector and album list, the main photo RecyclerView with
 * a fast scroller, loading and empty indicators, a login button, a WebView, a touch view, and a
 * notification card with a title, message and close icon. inflate builds the tree from the
 * fragment_photos layout and hands it to bind. bind looks up each required child, stops at the
 * first absent one, then calls the private constructor. All fields are final, so after
 * construction the binding is a fixed set of references into one view tree, and getRoot returns
 * the root passed to bind.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.photosource.view.AlbumTypeSelectorView;
import com.facebook.login.widget.LoginButton;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final MaterialButton addPhotos;

  @NonNull
  public final AlbumTypeSelectorView albumTypeSelector;

  @NonNull
  public final TextView albumsLabel;

  @NonNull
  public final ConstraintLayout albumsLayout;

  @NonNull
  public final RecyclerView albumsRecyclerView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  /**
   * Declared as a plain View, so any widget carrying the touch_view id satisfies bind.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in bind's lookup order, with the notification group at the end. Several
   * neighbours share a type (RecyclerView, TextView, ConstraintLayout), so swapping two arguments
   * in the call from bind would still compile but would cross the fields.
   */
  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPhotos, @NonNull AlbumTypeSelectorView albumTypeSelector,
      @NonNull TextView albumsLabel, @NonNull ConstraintLayout albumsLayout,
      @NonNull RecyclerView albumsRecyclerView, @NonNull ChipGroup chipGroup,
      @NonNull TextView empty, @NonNull FastScroller fastScroller, @NonNull ProgressBar loading,
      @NonNull LoginButton loginButton, @NonNull TextView photoCount,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText search, @NonNull TextInputLayout searchLayout,
      @NonNull RecyclerView suggestionsRecyclerView, @NonNull View touchView,
      @NonNull WebView webView, @NonNull ConstraintLayout notification, @NonNull TextView notificationTitle, @NonNull TextView notificationMessage, @NonNull ImageView closeNotification) {
    this.rootView = rootView;
    this.closeNotification = closeNotification;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.notification = notification;
    this.addPhotos = addPhotos;
    this.albumTypeSelector = albumTypeSelector;
    this.albumsLabel = albumsLabel;
    this.albumsLayout = albumsLayout;
    this.albumsRecyclerView = albumsRecyclerView;
    this.chipGroup = chipGroup;
    this.empty = empty;
    this.fastScroller = fastScroller;
    this.loading = loading;
    this.loginButton = loginButton;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.touchView = touchView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params taken from
    // the parent, and attachToParent then decides whether it is added; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_photos;
      // findChildViewById is generic in its return type, so every assignment like this compiles. A
      // view of the wrong class at an id therefore surfaces as a ClassCastException, not as the
      // missing-view error.
      MaterialButton addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }


      id = R.id.album_type_selector;
      AlbumTypeSelectorView albumTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (albumTypeSelector == null) {
        break missingId;
      }


      id = R.id.albums_label;
      TextView albumsLabel = ViewBindings.findChildViewById(rootView, id);
      if (albumsLabel == null) {
        break missingId;
      }


      id = R.id.albums_layout;
      ConstraintLayout albumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumsLayout == null) {
        break missingId;
      }


      id = R.id.albums_recycler_view;
      RecyclerView albumsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumsRecyclerView == null) {
        break missingId;
      }


      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }


      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }


      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }


      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }


      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      // This id is camelCase, as are the notification ids below, while the rest use snake_case.
      // The R field names follow the layout, so these lines must change along with any rename
      // there.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Obtained by cast rather than lookup because findChildViewById searches only below the
      // given view; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }


      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }


      id = R.id.suggestions_recycler_view;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }


      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }


      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The notification views are checked last, so a layout lacking them fails only after every
      // other required child has been found. A missing container is reported as notification even
      // if its title and message are gone too.
      id = R.id.notification;
      ConstraintLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.closeNotification;
      ImageView closeNotification = ViewBindings.findChildViewById(rootView, id);
      if (closeNotification == null) {
        break missingId;
      }




      // Arguments follow the constructor's parameter order, not the field order, and rootView and
      // rootLayout are the same object.
      return new FragmentPhotosBinding((ConstraintLayout) rootView, addPhotos, albumTypeSelector,
          albumsLabel, albumsLayout, albumsRecyclerView, chipGroup, empty, fastScroller, loading,
          loginButton, photoCount, recyclerView, rootLayout, search, searchLayout,
          suggestionsRecyclerView, touchView, webView, notification, notificationTitle, notificationMessage, closeNotification);
    }
    // For example, a layout missing both search and web_view stops at search, so the message names
    // only search; web_view is reported on a later run once search is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
