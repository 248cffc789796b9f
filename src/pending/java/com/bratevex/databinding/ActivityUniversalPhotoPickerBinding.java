/*
 * Binds the photo picker screen layout, exposing the container, filter row and its text, label,
 * logo and source panel as typed fields. Each inflate call passes the inflated root to bind, which
 * looks up the required children in order and throws on the first id it cannot find. The root view
 * is exposed through the root field and getRoot alike. Both refer to the same ConstraintLayout,
 * which bind obtains by casting rather than by lookup.
 */
package com.bratevex.databinding;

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

import com.bratevex.R;

public final class ActivityUniversalPhotoPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout filter;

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

  /**
   * The first argument and the root argument receive the same object from bind. Only root is
   * stored, and getRoot returns it.
   */
  private ActivityUniversalPhotoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout filter, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull TextView label, @NonNull ImageView logo,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout source, @NonNull Toolbar toolbar) {
    this.container = container;
    this.filter = filter;
    this.filterText = filterText;
    this.label = label;
    this.logo = logo;
    this.root = root;
    this.source = source;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast rootView, so getRoot() and the public root field are the same view.
    return root;
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the inflated view. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_universal_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalPhotoPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks to the error path. Later ids are not checked, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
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

      // findChildViewById skips rootView itself, so a view whose id sits on the layout's root must
      // be taken by cast. This throws ClassCastException if the root is not a ConstraintLayout,
      // before source and toolbar are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.source;
      ConstraintLayout source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be present for bind to succeed, even though the binding exposes no field
      // for it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUniversalPhotoPickerBinding((ConstraintLayout) rootView, container, filter,
          filterIcon, filterText, label, logo, root, source, toolbar);
    }
    // Only reached by a break, so id is the id of the failed lookup, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
