/*
 * Inflates or wraps the activity_series_layout layout and exposes its views as typed final fields:
 * thirteen children found by ID and the root itself, published both privately and as the public
 * constraintLayout field. The inflate overloads inflate the layout and pass its root to bind,
 * which checks each required ID in a fixed order and constructs the binding only when all are
 * present. A missing view ends binding with a NullPointerException naming the first absent ID, so
 * no partially bound instance is ever returned.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.view.MutuallyExclusiveImageButton;
import com.bratevex.core.widget.ButtonCta;

public final class ActivitySeriesLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonCta applyButton;

    @NonNull
    public final MutuallyExclusiveImageButton captionButton;

    @NonNull
    public final TextView captionLabel;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MutuallyExclusiveImageButton fitButton;

    @NonNull
    public final TextView fitLabel;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final SwitchCompat showCaptionSwitch;

    @NonNull
    public final SwitchCompat showDateSwitch;

    @NonNull
    public final SwitchCompat showLocationSwitch;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to build one; rootView and constraintLayout receive the
     * same reference from bind, and the argument order there must follow this parameter list
     * exactly.
     */
    private ActivitySeriesLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonCta applyButton, @NonNull MutuallyExclusiveImageButton captionButton,
            @NonNull TextView captionLabel, @NonNull ConstraintLayout constraintLayout,
            @NonNull MutuallyExclusiveImageButton fitButton, @NonNull TextView fitLabel,
            @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
            @NonNull View separator4, @NonNull SwitchCompat showCaptionSwitch,
            @NonNull SwitchCompat showDateSwitch, @NonNull SwitchCompat showLocationSwitch,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.captionButton = captionButton;
        this.captionLabel = captionLabel;
        this.constraintLayout = constraintLayout;
        this.fitButton = fitButton;
        this.fitLabel = fitLabel;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.showCaptionSwitch = showCaptionSwitch;
        this.showDateSwitch = showDateSwitch;
        this.showLocationSwitch = showLocationSwitch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and its XML layout parameters
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout parameters; with
        // false it does not attach, and the explicit addView below does that, so bind is always
        // handed the layout's root.
        View root = inflater.inflate(R.layout.activity_series_layout, parent, false);
        // A true flag with a null parent fails here, because parent is dereferenced without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeriesLayoutBinding bind(@NonNull View rootView) {
        // Set before every lookup so that after a break it names the view that was absent.
        int id;
        missingId: {
            id = R.id.applyButton;
            // A null result means no view beneath the root has this ID; a view of the wrong class
            // under the ID fails with ClassCastException at this assignment instead.
            ButtonCta applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.captionButton;
            MutuallyExclusiveImageButton captionButton = ViewBindings.findChildViewById(rootView, id);
            if (captionButton == null) {
                break missingId;
            }

            id = R.id.captionLabel;
            TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
            if (captionLabel == null) {
                break missingId;
            }

            // The root alias needs no lookup and cannot take the missing-view path; a root of
            // another class throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.fitButton;
            MutuallyExclusiveImageButton fitButton = ViewBindings.findChildViewById(rootView, id);
            if (fitButton == null) {
                break missingId;
            }

            id = R.id.fitLabel;
            TextView fitLabel = ViewBindings.findChildViewById(rootView, id);
            if (fitLabel == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator4;
            View separator4 = ViewBindings.findChildViewById(rootView, id);
            if (separator4 == null) {
                break missingId;
            }

            id = R.id.showCaptionSwitch;
            SwitchCompat showCaptionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showCaptionSwitch == null) {
                break missingId;
            }

            id = R.id.showDateSwitch;
            SwitchCompat showDateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showDateSwitch == null) {
                break missingId;
            }

            id = R.id.showLocationSwitch;
            SwitchCompat showLocationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showLocationSwitch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root is passed twice, once as
            // rootView and once, already cast above, as constraintLayout.
            return new ActivitySeriesLayoutBinding((ConstraintLayout) rootView, applyButton, captionButton, captionLabel, constraintLayout, fitButton, fitLabel, separator1, separator2, separator3, separator4, showCaptionSwitch, showDateSwitch, showLocationSwitch, toolbar);
        }
        // For example, if separator3 is absent, the lookups up to separator2 succeed, id still
        // equals R.id.separator3 at the break, and the message carries its package-qualified
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
