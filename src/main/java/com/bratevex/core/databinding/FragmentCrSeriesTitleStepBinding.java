/*
 * Binds a ConstraintLayout step layout with an anchor view, headings, a suggestions container and
 * a Material text input pair. inflate creates the tree under an optional parent and calls bind.
 * bind resolves the children in order and builds the binding only when each is present, otherwise
 * reporting the first missing ID. The constraintLayout field is the root itself rather than a
 * looked-up child, so it and getRoot refer to one object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCrSeriesTitleStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  /**
   * Same instance as rootView; it is obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final LinearLayout suggestionsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextInputLayout titleLayout;

  private FragmentCrSeriesTitleStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View center, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView subtitle, @NonNull TextView suggestionsLabel,
      @NonNull LinearLayout suggestionsLayout, @NonNull TextView title,
      @NonNull TextInputEditText titleEditText, @NonNull TextView titleLabel,
      @NonNull TextInputLayout titleLayout) {
    this.rootView = rootView;
    this.center = center;
    this.constraintLayout = constraintLayout;
    this.subtitle = subtitle;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsLayout = suggestionsLayout;
    this.title = title;
    this.titleEditText = titleEditText;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrSeriesTitleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent only provides layout params here and the view is
    // not yet attached to it.
    View root = inflater.inflate(R.layout.fragment_cr_series_title_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrSeriesTitleStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // No lookup is needed for this field, so id is left unchanged; a ClassCastException here
      // comes from the root type, not from a missing view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestionsLabel;
      TextView suggestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLabel == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      LinearLayout suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }

      // title and titleLabel are separate views with separate IDs; a missing title is reported
      // before titleEditText, titleLabel and titleLayout are searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the root is cast a second time, producing
      // the same reference already held in constraintLayout.
      return new FragmentCrSeriesTitleStepBinding((ConstraintLayout) rootView, center,
          constraintLayout, subtitle, suggestionsLabel, suggestionsLayout, title, titleEditText,
          titleLabel, titleLayout);
    }
    // The resource name reported is the last ID assigned before the break; for example, with only
    // suggestionsLayout missing, it is that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
