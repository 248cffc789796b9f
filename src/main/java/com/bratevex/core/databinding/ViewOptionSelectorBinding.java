/*
 * Binds a selectable option layout to typed references for a check icon, an option name and a
 * recommended label. The layout's root also has the ID root, so it is exposed twice: through
 * getRoot and through the public root field. inflate builds the tree and delegates to bind. bind
 * checks the three children in order and throws on the first that is missing.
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

public final class ViewOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView recommended;

  /**
   * Holds the same instance that getRoot returns, since bind fills both from the one rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewOptionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView optionName, @NonNull TextView recommended,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.optionName = optionName;
    this.recommended = recommended;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not the parent, comes back. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_option_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // checkIcon, optionName and recommended are each required. With checkIcon present and
    // optionName missing, the message names optionName even if recommended is also missing.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.recommended;
      TextView recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view passed in; the cast throws if that
      // view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewOptionSelectorBinding((ConstraintLayout) rootView, checkIcon, optionName,
          recommended, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
