/*
 * Binds a ConstraintLayout root, four TextViews and a SmartSkewyViewB to public final fields. Only
 * bind creates instances, from a root the caller has inflated. It casts the root, then finds five
 * children in a fixed order and throws, naming the first one missing. bookContainer and getRoot
 * both return the root passed to bind.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.SmartSkewyViewB;

public final class ListItemBookFullRowBBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind stores the cast root here, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bookContainer;

    @NonNull
    public final TextView bookSizeCover;

    @NonNull
    public final TextView bookStatus;

    @NonNull
    public final TextView bookTitle;

    @NonNull
    public final TextView contributorCount;

    @NonNull
    public final SmartSkewyViewB skewy;

    private ListItemBookFullRowBBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bookContainer, @NonNull TextView bookSizeCover,
            @NonNull TextView bookStatus, @NonNull TextView bookTitle,
            @NonNull TextView contributorCount, @NonNull SmartSkewyViewB skewy) {
        this.rootView = rootView;
        this.bookContainer = bookContainer;
        this.bookSizeCover = bookSizeCover;
        this.bookStatus = bookStatus;
        this.bookTitle = bookTitle;
        this.contributorCount = contributorCount;
        this.skewy = skewy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBookFullRowBBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException before id is ever assigned and before any child is searched.
            ConstraintLayout bookContainer = (ConstraintLayout) rootView;

            id = R.id.book_size_cover;
            TextView bookSizeCover = ViewBindings.findChildViewById(rootView, id);
            if (bookSizeCover == null) {
                break missingId;
            }

            id = R.id.book_status;
            TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
            if (bookStatus == null) {
                break missingId;
            }

            id = R.id.book_title;
            TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookTitle == null) {
                break missingId;
            }

            id = R.id.contributor_count;
            TextView contributorCount = ViewBindings.findChildViewById(rootView, id);
            if (contributorCount == null) {
                break missingId;
            }

            // Searched last: if it is the only missing child, the four TextViews are found first
            // and the message names skewy.
            id = R.id.skewy;
            SmartSkewyViewB skewy = ViewBindings.findChildViewById(rootView, id);
            if (skewy == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new ListItemBookFullRowBBinding((ConstraintLayout) rootView, bookContainer,
                    bookSizeCover, bookStatus, bookTitle, contributorCount, skewy);
        }
        // id holds the last id searched, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
