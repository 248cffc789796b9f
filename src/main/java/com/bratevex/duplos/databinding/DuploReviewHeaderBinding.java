/*
 * Binds the stars and textView views of the duplo_review_header layout, along with its root
 * ConstraintLayout. inflate builds and optionally attaches the tree, then bind casts the root and
 * looks up both children. If a child is missing, bind throws a NullPointerException naming it. The
 * root field and getRoot() return the same object.
 */
package com.bratevex.duplos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class DuploReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, offered as a field next to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stars;

  @NonNull
  public final TextView textView;

  private DuploReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView stars, @NonNull TextView textView) {
    this.rootView = rootView;
    this.root = root;
    this.stars = stars;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuploReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves for layout params only; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.duplo_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuploReviewHeaderBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the cast runs before any lookup, so a root of the wrong type
    // throws ClassCastException even when children are also missing.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // On a missing view, id still holds the id of that view for the error message.
    int id;
    // stars is searched before textView; since id is set first, a break reports the first absent
    // view, e.g. stars when both are missing.
    missingId: {
      id = R.id.stars;
      TextView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The already cast root is passed both as rootView, via a second cast of the same object,
      // and as root.
      return new DuploReviewHeaderBinding((ConstraintLayout) rootView, root, stars, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
