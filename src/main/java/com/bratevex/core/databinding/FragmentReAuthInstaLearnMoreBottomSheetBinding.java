/*
 * Binds the five required children of a layout rooted at a ConstraintLayout. The static bind
 * method looks them up in order and throws, naming the resource, at the first id it cannot find.
 * The caller inflates the view, because there is no inflate method.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReAuthInstaLearnMoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icInsta;

  @NonNull
  public final TextView title;

  private FragmentReAuthInstaLearnMoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cta, @NonNull TextView details, @NonNull TextView header,
      @NonNull ImageView icInsta, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.details = details;
    this.header = header;
    this.icInsta = icInsta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id below it; a child of the
   * wrong class fails at its assignment with ClassCastException.
   */
  @NonNull
  public static FragmentReAuthInstaLearnMoreBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icInsta;
      ImageView icInsta = ViewBindings.findChildViewById(rootView, id);
      if (icInsta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have passed, so a root of another type
      // fails last.
      return new FragmentReAuthInstaLearnMoreBottomSheetBinding((ConstraintLayout) rootView, cta,
          details, header, icInsta, title);
    }
    // id still holds the lookup that broke out; for example, a missing icInsta yields its
    // package:id/icInsta name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
