/*
 * Gives the survey screen typed access to its views: title and subtitle, a list, the comments area
 * with its text field, a separator, the done button and a custom toolbar. Either inflate overload
 * builds the view tree and then calls bind. Bind fetches all nine children by id, stops at the
 * first one it cannot find and otherwise fills every final field once. No field here is the root
 * itself; the root is reached only through getRoot.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.bratevex.core.widget.BratevexToolbar;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalCommentsLabel;

  @NonNull
  public final EditText additionalCommentsText;

  @NonNull
  public final ConstraintLayout additionalCommentsView;

  @NonNull
  public final ButtonCta doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView surveySubtitleText;

  @NonNull
  public final TextView surveyTitleText;

  /**
   * A project widget rather than the platform Toolbar, so the layout must use that class for this
   * id or the lookup below throws ClassCastException.
   */
  @NonNull
  public final BratevexToolbar toolbar;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCommentsLabel, @NonNull EditText additionalCommentsText,
      @NonNull ConstraintLayout additionalCommentsView, @NonNull ButtonCta doneButton,
      @NonNull RecyclerView recyclerView, @NonNull View separator,
      @NonNull TextView surveySubtitleText, @NonNull TextView surveyTitleText,
      @NonNull BratevexToolbar toolbar) {
    this.rootView = rootView;
    this.additionalCommentsLabel = additionalCommentsLabel;
    this.additionalCommentsText = additionalCommentsText;
    this.additionalCommentsView = additionalCommentsView;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.surveySubtitleText = surveySubtitleText;
    this.surveyTitleText = surveyTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false, so the returned
    // root is always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.additionalCommentsLabel;
      TextView additionalCommentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsLabel == null) {
        break missingId;
      }

      id = R.id.additionalCommentsText;
      EditText additionalCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsText == null) {
        break missingId;
      }

      id = R.id.additionalCommentsView;
      // Unlike the root, this nested ConstraintLayout is found by search, so it must sit among the
      // root's descendants for the lookup to see it.
      ConstraintLayout additionalCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.surveySubtitleText;
      TextView surveySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (surveySubtitleText == null) {
        break missingId;
      }

      id = R.id.surveyTitleText;
      TextView surveyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BratevexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySurveyBinding((ConstraintLayout) rootView, additionalCommentsLabel,
          additionalCommentsText, additionalCommentsView, doneButton, recyclerView, separator,
          surveySubtitleText, surveyTitleText, toolbar);
    }
    // Only a break lands here. For example, a layout lacking both recyclerView and toolbar reports
    // recyclerView, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
