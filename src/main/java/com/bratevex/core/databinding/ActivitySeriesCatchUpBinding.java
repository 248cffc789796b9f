/*
 * Inflates or wraps the activity_series_catch_up layout and exposes its seventeen required child
 * views, plus the ConstraintLayout root, as typed final fields. Both inflate overloads end in
 * bind, which looks up each child ID in a fixed order and builds an instance only when every
 * lookup succeeds. The first absent view stops binding with a NullPointerException naming that
 * view's resource entry, so a caller gets either a fully populated binding or none. An instance
 * holds nothing but these references, and none of them can be reassigned after construction.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

public final class ActivitySeriesCatchUpBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the exact object bind received, cast to
     * ConstraintLayout, and every public field points to a view found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView allBooksCheckImageView;

    @NonNull
    public final TextView allBooksDetails;

    @NonNull
    public final TextView allBooksDiscountLabel;

    @NonNull
    public final TextView allBooksLabel;

    @NonNull
    public final View allBooksSeparator;

    @NonNull
    public final ConstraintLayout allBooksView;

    @NonNull
    public final AppCompatButton bruceBooksChangeButton;

    @NonNull
    public final ImageView bruceBooksCheckImageView;

    @NonNull
    public final TextView bruceBooksDetails;

    @NonNull
    public final TextView bruceBooksLabel;

    @NonNull
    public final View bruceBooksSeparator;

    @NonNull
    public final ConstraintLayout bruceBooksView;

    @NonNull
    public final ButtonCta doneButton;

    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View separator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind; the parameter order must match the argument order
     * in bind's single constructor call, since several neighbouring parameters share a type and a
     * swap would still compile.
     */
    private ActivitySeriesCatchUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView allBooksCheckImageView, @NonNull TextView allBooksDetails,
            @NonNull TextView allBooksDiscountLabel, @NonNull TextView allBooksLabel,
            @NonNull View allBooksSeparator, @NonNull ConstraintLayout allBooksView,
            @NonNull AppCompatButton bruceBooksChangeButton,
            @NonNull ImageView bruceBooksCheckImageView, @NonNull TextView bruceBooksDetails,
            @NonNull TextView bruceBooksLabel, @NonNull View bruceBooksSeparator,
            @NonNull ConstraintLayout bruceBooksView, @NonNull ButtonCta doneButton,
            @NonNull ConstraintLayout loading, @NonNull RecyclerView recyclerView,
            @NonNull View separator, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.allBooksCheckImageView = allBooksCheckImageView;
        this.allBooksDetails = allBooksDetails;
        this.allBooksDiscountLabel = allBooksDiscountLabel;
        this.allBooksLabel = allBooksLabel;
        this.allBooksSeparator = allBooksSeparator;
        this.allBooksView = allBooksView;
        this.bruceBooksChangeButton = bruceBooksChangeButton;
        this.bruceBooksCheckImageView = bruceBooksCheckImageView;
        this.bruceBooksDetails = bruceBooksDetails;
        this.bruceBooksLabel = bruceBooksLabel;
        this.bruceBooksSeparator = bruceBooksSeparator;
        this.bruceBooksView = bruceBooksView;
        this.doneButton = doneButton;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object bind was given, not a copy or a fresh lookup, so attaching
        // or detaching it moves the whole bound hierarchy at once.
        return rootView;
    }

    @NonNull
    public static ActivitySeriesCatchUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container and the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeriesCatchUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater while passing false lets it build layout parameters
        // suited to that parent without attaching; attachment is done separately below, so bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_series_catch_up, parent, false);
        // When attachToParent is true the parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeriesCatchUpBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so when the block breaks it still holds the ID of
        // the view that was not found.
        int id;
        // Any break leaves this labeled block and skips the constructor call; the block ends in a
        // return, so the error path below runs only after a failed lookup.
        missingId: {
            id = R.id.allBooksCheckImageView;
            // findChildViewById yields null when no view beneath the root carries the ID; its
            // generic result is cast to the declared type on assignment, so a view of the wrong
            // class under this ID fails with ClassCastException instead of taking the missing-view
            // path.
            ImageView allBooksCheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (allBooksCheckImageView == null) {
                break missingId;
            }

            id = R.id.allBooksDetails;
            TextView allBooksDetails = ViewBindings.findChildViewById(rootView, id);
            if (allBooksDetails == null) {
                break missingId;
            }

            id = R.id.allBooksDiscountLabel;
            TextView allBooksDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (allBooksDiscountLabel == null) {
                break missingId;
            }

            id = R.id.allBooksLabel;
            TextView allBooksLabel = ViewBindings.findChildViewById(rootView, id);
            if (allBooksLabel == null) {
                break missingId;
            }

            id = R.id.allBooksSeparator;
            View allBooksSeparator = ViewBindings.findChildViewById(rootView, id);
            if (allBooksSeparator == null) {
                break missingId;
            }

            id = R.id.allBooksView;
            ConstraintLayout allBooksView = ViewBindings.findChildViewById(rootView, id);
            if (allBooksView == null) {
                break missingId;
            }

            id = R.id.bruceBooksChangeButton;
            AppCompatButton bruceBooksChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksChangeButton == null) {
                break missingId;
            }

            id = R.id.bruceBooksCheckImageView;
            ImageView bruceBooksCheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksCheckImageView == null) {
                break missingId;
            }

            id = R.id.bruceBooksDetails;
            TextView bruceBooksDetails = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksDetails == null) {
                break missingId;
            }

            id = R.id.bruceBooksLabel;
            TextView bruceBooksLabel = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksLabel == null) {
                break missingId;
            }

            id = R.id.bruceBooksSeparator;
            View bruceBooksSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksSeparator == null) {
                break missingId;
            }

            id = R.id.bruceBooksView;
            ConstraintLayout bruceBooksView = ViewBindings.findChildViewById(rootView, id);
            if (bruceBooksView == null) {
                break missingId;
            }

            id = R.id.doneButton;
            ButtonCta doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.loading;
            ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All seventeen lookups have succeeded here; the cast throws ClassCastException if the
            // layout's root element is not a ConstraintLayout.
            return new ActivitySeriesCatchUpBinding((ConstraintLayout) rootView, allBooksCheckImageView, allBooksDetails, allBooksDiscountLabel, allBooksLabel, allBooksSeparator, allBooksView, bruceBooksChangeButton, bruceBooksCheckImageView, bruceBooksDetails, bruceBooksLabel, bruceBooksSeparator, bruceBooksView, doneButton, loading, recyclerView, separator, toolbar);
        }
        // Reached only through a break. For example, if the layout lacks doneButton, the twelve
        // earlier lookups succeed, id equals R.id.doneButton, and getResourceName turns it into
        // the package-qualified name ending in id/doneButton for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need not declare or catch it; it surfaces a layout
        // that no longer matches these fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
