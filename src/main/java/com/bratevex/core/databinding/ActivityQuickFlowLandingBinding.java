/*
 * Binds the quick flow landing layout's header, body, image and three buttons to typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up all six
 * required views in order and either returns a binding or throws, naming the first missing id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityQuickFlowLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton secondaryCta;

  /**
   * skip is typed as a plain Button, while cta and secondaryCta are MaterialButton. If the view
   * under an id is of another type, its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button skip;

  private ActivityQuickFlowLandingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull MaterialButton cta, @NonNull TextView header, @NonNull ImageView image,
      @NonNull MaterialButton secondaryCta, @NonNull Button skip) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.header = header;
    this.image = image;
    this.secondaryCta = secondaryCta;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickFlowLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickFlowLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_flow_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickFlowLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break carries the id of the failed lookup out of this block. Reaching the return at its
    // end means all six views were found.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new ActivityQuickFlowLandingBinding((ConstraintLayout) rootView, body, cta, header,
          image, secondaryCta, skip);
    }
    // If header were missing, the message would end with the resource name of R.id.header. id is
    // set just before each lookup, and later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
