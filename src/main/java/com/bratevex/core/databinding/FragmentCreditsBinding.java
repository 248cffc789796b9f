/*
 * Binds a ConstraintLayout screen showing balance labels and values, a code box and button, an
 * earn-more section, a RecyclerView and a Group of referral code views. inflate creates the tree
 * under an optional parent and delegates to bind. bind resolves all thirteen children in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Each field is final
 * and set once in the private constructor, so outside this class a binding is obtained only
 * through inflate or bind.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceUSDLabel;

  @NonNull
  public final TextView balanceUSDValue;

  @NonNull
  public final TextView balanceValue;

  /**
   * Typed as plain View, like divider, so only base View methods are available through these
   * fields.
   */
  @NonNull
  public final View codeBox;

  @NonNull
  public final Button codeButton;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView earnMoreLabel;

  @NonNull
  public final TextView earnMoreSubLabel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group lets visibility be set on its referenced views together; it is itself
   * a view with an ID, so it is looked up like the others.
   */
  @NonNull
  public final Group referralCodeGroup;

  private FragmentCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView balanceLabel,
      @NonNull TextView balanceUSDLabel, @NonNull TextView balanceUSDValue,
      @NonNull TextView balanceValue, @NonNull View codeBox, @NonNull Button codeButton,
      @NonNull TextView detailLabel, @NonNull View divider, @NonNull TextView earnMoreLabel,
      @NonNull TextView earnMoreSubLabel, @NonNull RecyclerView recyclerView,
      @NonNull Group referralCodeGroup) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.balanceUSDLabel = balanceUSDLabel;
    this.balanceUSDValue = balanceUSDValue;
    this.balanceValue = balanceValue;
    this.codeBox = codeBox;
    this.codeButton = codeButton;
    this.detailLabel = detailLabel;
    this.divider = divider;
    this.earnMoreLabel = earnMoreLabel;
    this.earnMoreSubLabel = earnMoreSubLabel;
    this.recyclerView = recyclerView;
    this.referralCodeGroup = referralCodeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is added below when attachToParent is true,
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; a break leaves it at the failed ID for the message
    // below.
    int id;
    missingId: {
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      // The USD label and value are separate views from balanceLabel and balanceValue, each with
      // its own ID, so all four must be present.
      id = R.id.balanceUSDLabel;
      TextView balanceUSDLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceUSDLabel == null) {
        break missingId;
      }

      id = R.id.balanceUSDValue;
      TextView balanceUSDValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceUSDValue == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.codeBox;
      View codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.codeButton;
      Button codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earnMoreLabel;
      TextView earnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnMoreLabel == null) {
        break missingId;
      }

      id = R.id.earnMoreSubLabel;
      TextView earnMoreSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnMoreSubLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking only the group passes twelve checks before failing
      // here with referralCodeGroup's name.
      id = R.id.referralCodeGroup;
      Group referralCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeGroup == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentCreditsBinding((ConstraintLayout) rootView, amountLabel, balanceLabel,
          balanceUSDLabel, balanceUSDValue, balanceValue, codeBox, codeButton, detailLabel, divider,
          earnMoreLabel, earnMoreSubLabel, recyclerView, referralCodeGroup);
    }
    // getResourceName yields the package:type/entry form of the ID, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
