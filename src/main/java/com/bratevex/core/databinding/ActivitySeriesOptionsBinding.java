/*
 * Inflates or wraps the activity_series_options layout and exposes nineteen typed final fields:
 * eighteen children found by ID, including a ConstraintLayout Group, plus the root itself
 * published as constraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which walks the required IDs in a fixed order and constructs the binding only after every
 * one resolves. The first missing ID aborts binding with a NullPointerException carrying that ID's
 * resource name, so an instance is never returned with a null field. Holding only view references,
 * the binding carries no state of its own.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.ColorSwatchCard;
import com.bratevex.core.view.MutuallyExclusiveButton;

public final class ActivitySeriesOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookColorLabel;

    @NonNull
    public final TextView bookSizeLabel;

    @NonNull
    public final MutuallyExclusiveButton button6x6;

    @NonNull
    public final MutuallyExclusiveButton button8x8;

    @NonNull
    public final MutuallyExclusiveButton buttonHardcover;

    @NonNull
    public final MutuallyExclusiveButton buttonSoftcover;

    @NonNull
    public final ColorSwatchCard colorCardGray;

    @NonNull
    public final ColorSwatchCard colorCardNavy;

    @NonNull
    public final ColorSwatchCard colorCardWhite;

    /**
     * Filled by bind with the root view rather than by an ID lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView coverOptionsLabel;

    @NonNull
    public final TextView coverTypeLabel;

    @NonNull
    public final LinearLayout coversLayout;

    @NonNull
    public final TextView designerEmptyState;

    @NonNull
    public final TextView grayLabel;

    /**
     * A ConstraintLayout Group is a helper view that applies its visibility to the views it
     * references; it is required and looked up by ID like any other child.
     */
    @NonNull
    public final Group groupCoverType;

    @NonNull
    public final TextView navyLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView whiteLabel;

    /**
     * Private, so instances come only from bind; rootView and constraintLayout get the same
     * object, and bind's argument list must keep this exact order because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ActivitySeriesOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bookColorLabel, @NonNull TextView bookSizeLabel,
            @NonNull MutuallyExclusiveButton button6x6, @NonNull MutuallyExclusiveButton button8x8,
            @NonNull MutuallyExclusiveButton buttonHardcover,
            @NonNull MutuallyExclusiveButton buttonSoftcover, @NonNull ColorSwatchCard colorCardGray,
            @NonNull ColorSwatchCard colorCardNavy, @NonNull ColorSwatchCard colorCardWhite,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView coverOptionsLabel,
            @NonNull TextView coverTypeLabel, @NonNull LinearLayout coversLayout,
            @NonNull TextView designerEmptyState, @NonNull TextView grayLabel,
            @NonNull Group groupCoverType, @NonNull TextView navyLabel, @NonNull Toolbar toolbar,
            @NonNull TextView whiteLabel) {
        this.rootView = rootView;
        this.bookColorLabel = bookColorLabel;
        this.bookSizeLabel = bookSizeLabel;
        this.button6x6 = button6x6;
        this.button8x8 = button8x8;
        this.buttonHardcover = buttonHardcover;
        this.buttonSoftcover = buttonSoftcover;
        this.colorCardGray = colorCardGray;
        this.colorCardNavy = colorCardNavy;
        this.colorCardWhite = colorCardWhite;
        this.constraintLayout = constraintLayout;
        this.coverOptionsLabel = coverOptionsLabel;
        this.coverTypeLabel = coverTypeLabel;
        this.coversLayout = coversLayout;
        this.designerEmptyState = designerEmptyState;
        this.grayLabel = grayLabel;
        this.groupCoverType = groupCoverType;
        this.navyLabel = navyLabel;
        this.toolbar = toolbar;
        this.whiteLabel = whiteLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeriesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached with layout parameters not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeriesOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets the inflater build fitting layout parameters, while false
        // keeps it from attaching; the addView below attaches it instead, so bind always gets the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_series_options, parent, false);
        // Requires a non-null parent when the flag is true, because parent is dereferenced
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeriesOptionsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the block breaks, it holds the ID that failed
        // to resolve.
        int id;
        missingId: {
            id = R.id.bookColorLabel;
            // Null means no view beneath the root carries the ID; a view of another class under
            // the ID fails with ClassCastException at this assignment, not through the break.
            TextView bookColorLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookColorLabel == null) {
                break missingId;
            }

            id = R.id.bookSizeLabel;
            TextView bookSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookSizeLabel == null) {
                break missingId;
            }

            id = R.id.button6x6;
            MutuallyExclusiveButton button6x6 = ViewBindings.findChildViewById(rootView, id);
            if (button6x6 == null) {
                break missingId;
            }

            id = R.id.button8x8;
            MutuallyExclusiveButton button8x8 = ViewBindings.findChildViewById(rootView, id);
            if (button8x8 == null) {
                break missingId;
            }

            id = R.id.buttonHardcover;
            MutuallyExclusiveButton buttonHardcover = ViewBindings.findChildViewById(rootView, id);
            if (buttonHardcover == null) {
                break missingId;
            }

            id = R.id.buttonSoftcover;
            MutuallyExclusiveButton buttonSoftcover = ViewBindings.findChildViewById(rootView, id);
            if (buttonSoftcover == null) {
                break missingId;
            }

            id = R.id.colorCardGray;
            ColorSwatchCard colorCardGray = ViewBindings.findChildViewById(rootView, id);
            if (colorCardGray == null) {
                break missingId;
            }

            id = R.id.colorCardNavy;
            ColorSwatchCard colorCardNavy = ViewBindings.findChildViewById(rootView, id);
            if (colorCardNavy == null) {
                break missingId;
            }

            id = R.id.colorCardWhite;
            ColorSwatchCard colorCardWhite = ViewBindings.findChildViewById(rootView, id);
            if (colorCardWhite == null) {
                break missingId;
            }

            // No lookup and no update to id: the root is taken as the constraintLayout field
            // directly, and a root that is not a ConstraintLayout throws ClassCastException here,
            // part-way through the lookups.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.coverOptionsLabel;
            TextView coverOptionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (coverOptionsLabel == null) {
                break missingId;
            }

            id = R.id.coverTypeLabel;
            TextView coverTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (coverTypeLabel == null) {
                break missingId;
            }

            id = R.id.coversLayout;
            LinearLayout coversLayout = ViewBindings.findChildViewById(rootView, id);
            if (coversLayout == null) {
                break missingId;
            }

            id = R.id.designerEmptyState;
            TextView designerEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (designerEmptyState == null) {
                break missingId;
            }

            id = R.id.grayLabel;
            TextView grayLabel = ViewBindings.findChildViewById(rootView, id);
            if (grayLabel == null) {
                break missingId;
            }

            id = R.id.groupCoverType;
            // Group extends View, so the same child lookup finds it; the declared type must match
            // the layout element or the assignment throws ClassCastException.
            Group groupCoverType = ViewBindings.findChildViewById(rootView, id);
            if (groupCoverType == null) {
                break missingId;
            }

            id = R.id.navyLabel;
            TextView navyLabel = ViewBindings.findChildViewById(rootView, id);
            if (navyLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.whiteLabel;
            TextView whiteLabel = ViewBindings.findChildViewById(rootView, id);
            if (whiteLabel == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the root appears twice, as rootView
            // and as the separately cast constraintLayout.
            return new ActivitySeriesOptionsBinding((ConstraintLayout) rootView, bookColorLabel, bookSizeLabel, button6x6, button8x8, buttonHardcover, buttonSoftcover, colorCardGray, colorCardNavy, colorCardWhite, constraintLayout, coverOptionsLabel, coverTypeLabel, coversLayout, designerEmptyState, grayLabel, groupCoverType, navyLabel, toolbar, whiteLabel);
        }
        // Reached only through a break. For example, if only whiteLabel is missing, the seventeen
        // lookups before it succeed, id equals R.id.whiteLabel, and its package-qualified resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it; it reports that the layout no longer provides a
        // view these fields require.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
