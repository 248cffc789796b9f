/*
 * Holds typed references to the views of the page-layout picker screen, so callers can reach them
 * without repeated findViewById calls. A caller gets an instance from one of the two inflate
 * methods, which inflate R.layout.activity_page_layout_picker and hand the new root to bind, or by
 * calling bind on a view it already has. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id. A
 * returned binding therefore has every looked-up field set, and it keeps no state beyond these
 * final view references.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.LayoutPickerButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding-class for R.layout.activity_page_layout_picker.
 */
public final class ActivityPageLayoutPickerBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it is the same object as constraintLayout,
     * because bind fills both from the root it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutPickerButton caption;

    @NonNull
    public final LinearLayout captionBatchLayout;

    @NonNull
    public final Button captionHideAllButton;

    @NonNull
    public final TextView captionLabel;

    @NonNull
    public final Button captionShowAllButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final CardView cardView;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it equals getRoot() rather
     * than some inner ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Button cta;

    @NonNull
    public final LinearLayout datesBatchLayout;

    @NonNull
    public final Button datesHideAllButton;

    @NonNull
    public final TextView datesLabel;

    @NonNull
    public final Button datesShowAllButton;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final LayoutPickerButton fitToPage;

    @NonNull
    public final LayoutPickerButton full;

    /**
     * Bound from the XML id label_batch; only the Java field name is camelCase, so searches for
     * the id must use the snake_case form.
     */
    @NonNull
    public final TextView labelBatch;

    @NonNull
    public final TextView labelLayout;

    @NonNull
    public final LinearLayout locationBatchLayout;

    @NonNull
    public final Button locationHideAllButton;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final Button locationShowAllButton;

    @NonNull
    public final ImageView sampleImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that instances come only through bind, after every lookup has been checked; the
     * argument order must match the constructor call at the end of bind.
     */
    private ActivityPageLayoutPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LayoutPickerButton caption,
            @NonNull LinearLayout captionBatchLayout, @NonNull Button captionHideAllButton,
            @NonNull TextView captionLabel, @NonNull Button captionShowAllButton,
            @NonNull TextView captionText, @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayout, @NonNull Button cta,
            @NonNull LinearLayout datesBatchLayout, @NonNull Button datesHideAllButton,
            @NonNull TextView datesLabel, @NonNull Button datesShowAllButton,
            @NonNull View divider1, @NonNull View divider2, @NonNull LayoutPickerButton fitToPage,
            @NonNull LayoutPickerButton full, @NonNull TextView labelBatch,
            @NonNull TextView labelLayout, @NonNull LinearLayout locationBatchLayout,
            @NonNull Button locationHideAllButton, @NonNull TextView locationLabel,
            @NonNull Button locationShowAllButton, @NonNull ImageView sampleImage,
            @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.caption = caption;
        this.captionBatchLayout = captionBatchLayout;
        this.captionHideAllButton = captionHideAllButton;
        this.captionLabel = captionLabel;
        this.captionShowAllButton = captionShowAllButton;
        this.captionText = captionText;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.cta = cta;
        this.datesBatchLayout = datesBatchLayout;
        this.datesHideAllButton = datesHideAllButton;
        this.datesLabel = datesLabel;
        this.datesShowAllButton = datesShowAllButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.fitToPage = fitToPage;
        this.full = full;
        this.labelBatch = labelBatch;
        this.labelLayout = labelLayout;
        this.locationBatchLayout = locationBatchLayout;
        this.locationHideAllButton = locationHideAllButton;
        this.locationLabel = locationLabel;
        this.locationShowAllButton = locationShowAllButton;
        this.sampleImage = sampleImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind, which is the view to hand to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's XML layout_
     * attributes have nothing to build LayoutParams from, so they are dropped until the view is
     * added somewhere.
     */
    @NonNull
    public static ActivityPageLayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so parent is used only to build the
        // root's LayoutParams and attaching is done explicitly below; bind runs the same way
        // whether or not the root is attached.
        View root = inflater.inflate(R.layout.activity_page_layout_picker, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageLayoutPickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it. id
        // always holds the last id tried, so the message names the first missing view: if both
        // cardView and cta were absent, the error would name cardView, because it is checked
        // first.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views beneath rootView for this id and returns null
            // when none matches, which the check below turns into a break.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.caption;
            LayoutPickerButton caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.captionBatchLayout;
            LinearLayout captionBatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (captionBatchLayout == null) {
                break missingId;
            }

            id = R.id.captionHideAllButton;
            Button captionHideAllButton = ViewBindings.findChildViewById(rootView, id);
            if (captionHideAllButton == null) {
                break missingId;
            }

            id = R.id.captionLabel;
            TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
            if (captionLabel == null) {
                break missingId;
            }

            id = R.id.captionShowAllButton;
            Button captionShowAllButton = ViewBindings.findChildViewById(rootView, id);
            if (captionShowAllButton == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The root itself is used for constraintLayout, so there is no lookup or null check
            // here; a root that is not a ConstraintLayout fails this cast with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.cta;
            Button cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.datesBatchLayout;
            LinearLayout datesBatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (datesBatchLayout == null) {
                break missingId;
            }

            id = R.id.datesHideAllButton;
            Button datesHideAllButton = ViewBindings.findChildViewById(rootView, id);
            if (datesHideAllButton == null) {
                break missingId;
            }

            id = R.id.datesLabel;
            TextView datesLabel = ViewBindings.findChildViewById(rootView, id);
            if (datesLabel == null) {
                break missingId;
            }

            id = R.id.datesShowAllButton;
            Button datesShowAllButton = ViewBindings.findChildViewById(rootView, id);
            if (datesShowAllButton == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.fitToPage;
            LayoutPickerButton fitToPage = ViewBindings.findChildViewById(rootView, id);
            if (fitToPage == null) {
                break missingId;
            }

            id = R.id.full;
            LayoutPickerButton full = ViewBindings.findChildViewById(rootView, id);
            if (full == null) {
                break missingId;
            }

            id = R.id.label_batch;
            TextView labelBatch = ViewBindings.findChildViewById(rootView, id);
            if (labelBatch == null) {
                break missingId;
            }

            id = R.id.label_layout;
            TextView labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.locationBatchLayout;
            LinearLayout locationBatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationBatchLayout == null) {
                break missingId;
            }

            id = R.id.locationHideAllButton;
            Button locationHideAllButton = ViewBindings.findChildViewById(rootView, id);
            if (locationHideAllButton == null) {
                break missingId;
            }

            id = R.id.locationLabel;
            TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.locationShowAllButton;
            Button locationShowAllButton = ViewBindings.findChildViewById(rootView, id);
            if (locationShowAllButton == null) {
                break missingId;
            }

            id = R.id.sampleImage;
            ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
            if (sampleImage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root is cast again for the
            // rootView field, so it and constraintLayout refer to the same object.
            return new ActivityPageLayoutPickerBinding((ConstraintLayout) rootView, appBarLayout,
                    caption, captionBatchLayout, captionHideAllButton, captionLabel,
                    captionShowAllButton, captionText, cardView, constraintLayout, cta,
                    datesBatchLayout, datesHideAllButton, datesLabel, datesShowAllButton, divider1,
                    divider2, fitToPage, full, labelBatch, labelLayout, locationBatchLayout,
                    locationHideAllButton, locationLabel, locationShowAllButton, sampleImage,
                    scrollView, toolbar);
        }
        // Turns the numeric id of the failed lookup into its full resource name for the message.
        // The exception type is NullPointerException even though it reports a missing view rather
        // than a null dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
