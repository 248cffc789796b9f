/*
 * Binds a layout whose root is a ConstraintLayout holding one TextView with id pageCount. This
 * class has only bind, so the caller must inflate the view itself and pass it in.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ListItemPageCountBinding implements ViewBinding {

    @NonNull
    public final TextView pageCount;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, assigned from the same cast in bind, but public, giving
     * callers a second reference to the root.
     */
    @NonNull
    public final ConstraintLayout root;

    private ListItemPageCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pageCount, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.pageCount = pageCount;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListItemPageCountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pageCount;
            TextView pageCount = ViewBindings.findChildViewById(rootView, id);
            if (pageCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. Both
            // constructor arguments receive this same view.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ListItemPageCountBinding((ConstraintLayout) rootView, pageCount, root);
        }
        // Reached only when pageCount is not found among the root's descendants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
