/*
 * Binds a ConstraintLayout-rooted layout with text, image and button children, exposing both the
 * root and its children as fields. inflate builds the view tree and passes it to bind. bind looks
 * up four ids, takes the root itself as the fifth value, then looks up one more id, throwing on
 * the first one missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAdditionalSubscriptionBottomSheetBinding implements ViewBinding {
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

  /**
   * Holds the same object as rootView, reached through a public field rather than through getRoot;
   * the two never differ.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subHeader;

  private FragmentAdditionalSubscriptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull MaterialButton cta, @NonNull TextView header,
      @NonNull ImageView image, @NonNull ConstraintLayout root, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.header = header;
    this.image = image;
    this.root = root;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is declared here, so callers always choose a parent and whether
   * to attach; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentAdditionalSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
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

      // Not looked up by id, because findChildViewById skips rootView itself; the root is taken by
      // casting instead. This step cannot fail with the missing-view error, though the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so both fields end up pointing at the same
      // view.
      return new FragmentAdditionalSubscriptionBottomSheetBinding((ConstraintLayout) rootView, body,
          cta, header, image, root, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
