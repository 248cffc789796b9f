/*
 * Binds the duplo_horizontal_scroll layout, a HorizontalScrollView root with a LinearLayout child
 * named linearLayout. inflate builds and optionally attaches the tree, and bind requires that
 * child. If the child is missing, bind throws a NullPointerException naming it. scrollView and
 * getRoot() both give the root.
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

public final class DuploHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, the HorizontalScrollView that wraps linearLayout.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private DuploHorizontalScrollBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached and uses parent only for layout params; the addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploHorizontalScrollBinding bind(@NonNull View rootView) {
    // A single required view, so failure throws here with the resource name in the message.
    int id = R.id.linearLayout;
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException when the root is not a HorizontalScrollView; reached only after
    // linearLayout is found.
    HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

    return new DuploHorizontalScrollBinding((HorizontalScrollView) rootView, linearLayout,
        scrollView);
  }
}
