/*
 * Binds a ConstraintLayout-rooted view to typed fields for two text views, a MaterialButton and a
 * RecyclerView. Callers inflate the layout themselves and pass its root to bind. bind resolves the
 * four children in declaration order and returns the binding only when every one was found.
 * getRoot hands back that same root view.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contributorExplainer;

  @NonNull
  public final TextView contributorLearnMore;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contributorExplainer, @NonNull TextView contributorLearnMore,
      @NonNull MaterialButton doneButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contributorExplainer = contributorExplainer;
    this.contributorLearnMore = contributorLearnMore;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributorBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress; when a lookup returns null, control breaks out of
    // the block with this value still set to that ID.
    int id;
    missingId: {
      id = R.id.contributorExplainer;
      TextView contributorExplainer = ViewBindings.findChildViewById(rootView, id);
      if (contributorExplainer == null) {
        break missingId;
      }

      id = R.id.contributorLearnMore;
      TextView contributorLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (contributorLearnMore == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails with ClassCastException
      // for any other root type.
      return new FragmentContributorBinding((ConstraintLayout) rootView, contributorExplainer,
          contributorLearnMore, doneButton, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failed
    // doneButton lookup yields a message ending in that ID's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
