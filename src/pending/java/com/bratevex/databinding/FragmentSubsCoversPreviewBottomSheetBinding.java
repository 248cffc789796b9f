/*
 * Binds a ConstraintLayout root with twelve cover ImageViews, a subtitle and a title to public
 * final fields. inflate builds the layout from R.layout.fragment_subs_covers_preview_bottom_sheet
 * before binding it. bind looks up sixteen ids in a fixed order and throws on the first one
 * missing. scroll_container and the ScrollView are required even though the binding keeps no field
 * for them. Two of the ids, scrollView and title, are taken from a different package's R class
 * than the rest, so the layout must use those exact resource entries.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;

public final class FragmentSubsCoversPreviewBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cover1;

    @NonNull
    public final ImageView cover10;

    @NonNull
    public final ImageView cover11;

    @NonNull
    public final ImageView cover12;

    @NonNull
    public final ImageView cover2;

    @NonNull
    public final ImageView cover3;

    @NonNull
    public final ImageView cover4;

    @NonNull
    public final ImageView cover5;

    @NonNull
    public final ImageView cover6;

    @NonNull
    public final ImageView cover7;

    @NonNull
    public final ImageView cover8;

    @NonNull
    public final ImageView cover9;

    /**
     * The same object as rootView: bind fills it by casting the root, not by searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Private; it receives scrollContainer and scrollView from bind but stores only the views that
     * have fields.
     */
    private FragmentSubsCoversPreviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cover1, @NonNull ImageView cover10, @NonNull ImageView cover11,
            @NonNull ImageView cover12, @NonNull ImageView cover2, @NonNull ImageView cover3,
            @NonNull ImageView cover4, @NonNull ImageView cover5, @NonNull ImageView cover6,
            @NonNull ImageView cover7, @NonNull ImageView cover8, @NonNull ImageView cover9,
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout scrollContainer, @NonNull ScrollView scrollView,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.cover1 = cover1;
        this.cover10 = cover10;
        this.cover11 = cover11;
        this.cover12 = cover12;
        this.cover2 = cover2;
        this.cover3 = cover3;
        this.cover4 = cover4;
        this.cover5 = cover5;
        this.cover6 = cover6;
        this.cover7 = cover7;
        this.cover8 = cover8;
        this.cover9 = cover9;
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubsCoversPreviewBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root itself; passing
        // parent still lets the root receive matching layout params.
        View root = inflater.inflate(R.layout.fragment_subs_covers_preview_bottom_sheet, parent, false);
        // Attaching by hand requires a non-null parent when attachToParent is true, despite the
        // Nullable parameter.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSubsCoversPreviewBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the names' sort order, not numeric order: cover_1, cover_10, cover_11,
        // cover_12, then cover_2 through cover_9. So with both cover_2 and cover_10 missing, the
        // error names cover_10, because it is searched first.
        missingId: {
            id = R.id.cover_1;
            ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
            if (cover1 == null) {
                break missingId;
            }

            id = R.id.cover_10;
            ImageView cover10 = ViewBindings.findChildViewById(rootView, id);
            if (cover10 == null) {
                break missingId;
            }

            id = R.id.cover_11;
            ImageView cover11 = ViewBindings.findChildViewById(rootView, id);
            if (cover11 == null) {
                break missingId;
            }

            id = R.id.cover_12;
            ImageView cover12 = ViewBindings.findChildViewById(rootView, id);
            if (cover12 == null) {
                break missingId;
            }

            id = R.id.cover_2;
            ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
            if (cover2 == null) {
                break missingId;
            }

            id = R.id.cover_3;
            ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
            if (cover3 == null) {
                break missingId;
            }

            id = R.id.cover_4;
            ImageView cover4 = ViewBindings.findChildViewById(rootView, id);
            if (cover4 == null) {
                break missingId;
            }

            id = R.id.cover_5;
            ImageView cover5 = ViewBindings.findChildViewById(rootView, id);
            if (cover5 == null) {
                break missingId;
            }

            id = R.id.cover_6;
            ImageView cover6 = ViewBindings.findChildViewById(rootView, id);
            if (cover6 == null) {
                break missingId;
            }

            id = R.id.cover_7;
            ImageView cover7 = ViewBindings.findChildViewById(rootView, id);
            if (cover7 == null) {
                break missingId;
            }

            id = R.id.cover_8;
            ImageView cover8 = ViewBindings.findChildViewById(rootView, id);
            if (cover8 == null) {
                break missingId;
            }

            id = R.id.cover_9;
            ImageView cover9 = ViewBindings.findChildViewById(rootView, id);
            if (cover9 == null) {
                break missingId;
            }

            // A cast, not a search, so it cannot break out. It throws ClassCastException for a
            // root that is not a ConstraintLayout, after the twelve covers were found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.scroll_container;
            ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // Resolved from another package's R class, not com.bratevex.R. The layout's ScrollView
            // must carry that id or bind throws here.
            id = com.blueshift.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Also from that other R class, so the title view must use that package's title id.
            id = com.blueshift.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeeded.
            return new FragmentSubsCoversPreviewBottomSheetBinding((ConstraintLayout) rootView,
                    cover1, cover10, cover11, cover12, cover2, cover3, cover4, cover5, cover6,
                    cover7, cover8, cover9, root, scrollContainer, scrollView, subTitle,
                    title);
        }
        // Converts the id held from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
