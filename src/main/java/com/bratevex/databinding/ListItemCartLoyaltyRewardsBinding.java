/*
 * Wraps a ConstraintLayout root and views found beneath it in final fields: header and background
 * views, points and rewards TextViews, a ProgressBar, a RecyclerView, a MaterialButton and a
 * nested ConstraintLayout. Only bind creates instances, and it works on a root the caller has
 * already inflated. bind requires ten children by id in a fixed order and throws, naming the first
 * one that is absent. chevron is among the required ids even though the binding exposes no field
 * for it, so it must stay in the layout. The layout field and getRoot both refer to the root that
 * was passed in.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemCartLoyaltyRewardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final View headerBar;

    /**
     * The same object as rootView: bind puts the cast root itself here rather than searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView pointsLabel;

    @NonNull
    public final TextView pointsTotal;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton rewardsButton;

    @NonNull
    public final TextView rewardsLabel;

    @NonNull
    public final ConstraintLayout rewardsLayout;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ListItemCartLoyaltyRewardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View background, @NonNull ImageView chevron, @NonNull View headerBar,
            @NonNull ConstraintLayout layout, @NonNull TextView pointsLabel,
            @NonNull TextView pointsTotal, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton rewardsButton,
            @NonNull TextView rewardsLabel, @NonNull ConstraintLayout rewardsLayout) {
        this.rootView = rootView;
        this.background = background;
        this.headerBar = headerBar;
        this.layout = layout;
        this.pointsLabel = pointsLabel;
        this.pointsTotal = pointsTotal;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.rewardsButton = rewardsButton;
        this.rewardsLabel = rewardsLabel;
        this.rewardsLayout = rewardsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCartLoyaltyRewardsBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched so the error path after the block can name it.
        int id;
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // Required although no field keeps it: if chevron is absent from the layout, bind
            // throws here and returns no binding.
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.header_bar;
            View headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            // Not a lookup, so it cannot break out of the block. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, before the remaining
            // children are checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.points_label;
            TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsLabel == null) {
                break missingId;
            }

            id = R.id.points_total;
            TextView pointsTotal = ViewBindings.findChildViewById(rootView, id);
            if (pointsTotal == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rewards_button;
            MaterialButton rewardsButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardsButton == null) {
                break missingId;
            }

            id = R.id.rewards_label;
            TextView rewardsLabel = ViewBindings.findChildViewById(rootView, id);
            if (rewardsLabel == null) {
                break missingId;
            }

            id = R.id.rewards_layout;
            ConstraintLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardsLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ListItemCartLoyaltyRewardsBinding((ConstraintLayout) rootView, background,
                    chevron, headerBar, layout, pointsLabel, pointsTotal, progress, recyclerView,
                    rewardsButton, rewardsLabel, rewardsLayout);
        }
        // id still holds the value set just before the failed lookup, and is resolved to its name
        // here. For example, it is R.id.progress when the ProgressBar alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
