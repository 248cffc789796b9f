/*
 * Inflates or wraps the activity_series_settings layout and exposes a RecyclerView, an ImageView,
 * a Toolbar and the root ConstraintLayout as final fields. The inflate overloads hand the inflated
 * root to bind, which resolves the three child IDs in order and throws a NullPointerException
 * naming the first one missing. The public rootLayout field and getRoot refer to the same root
 * object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ActivitySeriesSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set by bind to the root view itself instead of a looked-up child, so it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView spinner;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySeriesSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView spinner, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeriesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeriesSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachment happens through the explicit
        // addView below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_series_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeriesSettingsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it identifies the view that was absent.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root alias involves no lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here rather than taking the missing-view path.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.spinner;
            ImageView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and rootLayout.
            return new ActivitySeriesSettingsBinding((ConstraintLayout) rootView, recyclerView, rootLayout, spinner, toolbar);
        }
        // For example, a layout without spinner passes the recyclerView check, breaks with id
        // equal to R.id.spinner, and reports that ID's package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
