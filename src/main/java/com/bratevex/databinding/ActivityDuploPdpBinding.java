/*
 * Binds the views of the activity_duplo_pdp layout, whose root is a FrameLayout, to typed final
 * fields so callers reach them without findViewById. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up each required child by id, in alphabetical order of
 * the id names, casts the root itself for the frame field, and builds the instance through the
 * private constructor. If any child id is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding has every field set.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDuploPdpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView drawerSubTitle;

  @NonNull
  public final TextView drawerTitle;

  @NonNull
  public final CardView floatingCta;

  /**
   * Same object as rootView, because bind casts the root for this field instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDuploPdpBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialButton cta, @NonNull TextView drawerSubTitle, @NonNull TextView drawerTitle,
      @NonNull CardView floatingCta, @NonNull FrameLayout frame, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.cta = cta;
    this.drawerSubTitle = drawerSubTitle;
    this.drawerTitle = drawerTitle;
    this.floatingCta = floatingCta;
    this.frame = frame;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuploPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuploPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, with the parent used only to
    // build layout params; with true the call would return the parent, and bind would then search
    // and cast the parent. The addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_duplo_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuploPdpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.drawer_sub_title;
      TextView drawerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerSubTitle == null) {
        break missingId;
      }

      id = R.id.drawer_title;
      TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.floatingCta;
      CardView floatingCta = ViewBindings.findChildViewById(rootView, id);
      if (floatingCta == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // view it is given; a layout whose root is not a FrameLayout throws ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      id = com.blueshift.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDuploPdpBinding((FrameLayout) rootView, container, cta, drawerSubTitle,
          drawerTitle, floatingCta, frame, scrollView, toolbar);
    }
    // Example: if R.id.cta is absent, id still holds R.id.cta at the break, so the message ends
    // with that id's full resource name and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
