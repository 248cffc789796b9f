/*
 * Holds direct references to six child views of an inflated layout, five TextViews and one
 * ImageView, plus its ConstraintLayout root, so callers avoid repeated lookups. Instances come
 * only from bind: the caller inflates the layout and passes in its root. bind then either returns
 * a binding with every field filled or throws when a required child is absent.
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

public final class ItemLoyaltyHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dateGroup;

    @NonNull
    public final TextView details;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView notes;

    @NonNull
    public final TextView points;

    /**
     * Private, so every instance goes through bind and holds only views that were actually found.
     */
    private ItemLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
            @NonNull TextView dateGroup, @NonNull TextView details, @NonNull ImageView image,
            @NonNull TextView notes, @NonNull TextView points) {
        this.rootView = rootView;
        this.date = date;
        this.dateGroup = dateGroup;
        this.details = details;
        this.image = image;
        this.notes = notes;
        this.points = points;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoyaltyHistoryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the block it still holds the id of the
        // child that was not found.
        int id;
        // Lookups run in the written order and the first miss breaks out to the error path, so
        // only that id is reported. For example, if date is found but date_group is not, the
        // message names date_group, and details, image, notes and points are never searched.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_group;
            TextView dateGroup = ViewBindings.findChildViewById(rootView, id);
            if (dateGroup == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.notes;
            TextView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            // The root is cast only after all six children were found; a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // error.
            return new ItemLoyaltyHistoryBinding((ConstraintLayout) rootView, date, dateGroup,
                    details, image, notes, points);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
