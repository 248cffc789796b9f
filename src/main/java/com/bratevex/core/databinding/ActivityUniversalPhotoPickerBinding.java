/*
 * Collects the photo picker screen's views into one final holder: a toolbar, a frame container, a
 * filter row with icon and text, a label, a logo and a nested source layout. Inflate creates the
 * tree and passes it to bind, which finds the eight children by id in order and throws on the
 * first absent one. The root is reachable twice, through getRoot and through the public root
 * field, and both name the same ConstraintLayout.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivityUniversalPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout source;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUniversalPhotoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout filter, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull TextView label, @NonNull ImageView logo,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout source, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.label = label;
    this.logo = logo;
    this.root = root;
    this.source = source;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local tree becomes both rootView and the root field once bind casts it.
    View root = inflater.inflate(R.layout.activity_universal_photo_picker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container;
      // A view with this id that is not a FrameLayout fails with ClassCastException at this
      // assignment rather than returning null.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup; this line throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.source;
      // Unlike root, source is a nested ConstraintLayout that must be found among the root's
      // descendants.
      ConstraintLayout source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUniversalPhotoPickerBinding((ConstraintLayout) rootView, container, filter,
          filterIcon, filterText, label, logo, root, source, toolbar);
    }
    // Reached only after a break, with id naming the first absent view. For example, without
    // filter and logo the message reports filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
