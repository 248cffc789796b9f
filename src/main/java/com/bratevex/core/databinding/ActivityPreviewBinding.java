/*
 * Binds the preview screen's views from R.layout.activity_preview: a FlipView, a PageSeekBar and
 * two RelativeLayouts under a FrameLayout root. inflate creates the view tree and hands it to
 * bind. bind looks up previewBookLayout, previewFlipView, previewLinkLayout and previewSeekBar in
 * that order, and throws a NullPointerException naming the first one absent. The resulting binding
 * holds only these final references.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.PageSeekBar;

import se.emilsjolander.flipview.FlipView;

/**
 * Binding-class for R.layout.activity_preview.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout previewBookLayout;

    /**
     * Not a separate child: bind assigns the root FrameLayout here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final FlipView previewFlipView;

    @NonNull
    public final RelativeLayout previewLinkLayout;

    @NonNull
    public final PageSeekBar previewSeekBar;

    private ActivityPreviewBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout previewBookLayout, @NonNull FrameLayout previewContainer,
            @NonNull FlipView previewFlipView, @NonNull RelativeLayout previewLinkLayout,
            @NonNull PageSeekBar previewSeekBar) {
        this.rootView = rootView;
        this.previewBookLayout = previewBookLayout;
        this.previewContainer = previewContainer;
        this.previewFlipView = previewFlipView;
        this.previewLinkLayout = previewLinkLayout;
        this.previewSeekBar = previewSeekBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for LayoutParams; attaching, when requested, is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it on the view that was not found.
        missingId: {
            id = R.id.previewBookLayout;
            RelativeLayout previewBookLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewBookLayout == null) {
                break missingId;
            }

            // A cast of the root rather than a lookup, so it has no null check and cannot trigger
            // the missing-view error; a non-FrameLayout root throws ClassCastException here, after
            // previewBookLayout has already been found.
            FrameLayout previewContainer = (FrameLayout) rootView;

            id = R.id.previewFlipView;
            FlipView previewFlipView = ViewBindings.findChildViewById(rootView, id);
            if (previewFlipView == null) {
                break missingId;
            }

            id = R.id.previewLinkLayout;
            RelativeLayout previewLinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLinkLayout == null) {
                break missingId;
            }

            id = R.id.previewSeekBar;
            PageSeekBar previewSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (previewSeekBar == null) {
                break missingId;
            }

            return new ActivityPreviewBinding((FrameLayout) rootView, previewBookLayout,
                    previewContainer, previewFlipView, previewLinkLayout, previewSeekBar);
        }
        // Resolves the failed id to its resource name; for example, a missing previewSeekBar
        // yields a message ending in id/previewSeekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
