/*
 * Binds the duplo_gallery layout, whose root is a HorizontalScrollView holding a LinearLayout
 * named container. inflate creates and optionally attaches the tree, then bind requires the
 * container child. If the container is missing, bind throws a NullPointerException naming it.
 * scrollView and getRoot() return the same root object.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploGalleryBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Same instance as rootView, typed as HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private DuploGalleryBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploGalleryBinding bind(@NonNull View rootView) {
    // The lone lookup throws at once on failure, naming the resource.
    int id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires a HorizontalScrollView root and throws ClassCastException otherwise; it
    // runs only once container is found.
    HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

    return new DuploGalleryBinding((HorizontalScrollView) rootView, container, scrollView);
  }
}
