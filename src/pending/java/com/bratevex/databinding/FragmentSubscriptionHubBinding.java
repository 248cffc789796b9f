/*
 * Binds a ConstraintLayout root, a MaterialButton and a RecyclerView to final fields. inflate
 * builds the layout from R.layout.fragment_subscription_hub, and bind resolves the children. bind
 * searches two ids, cta then recyclerView, and throws naming the first that is missing, so a
 * returned binding holds only non-null views.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubscriptionHubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSubscriptionHubBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cta, @NonNull ConstraintLayout fragmentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cta = cta;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root view, not parent, is returned and bound. Attachment is
        // done by hand next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subscription_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionHubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            // The root is cast rather than searched, so it cannot trigger the missing-view error.
            // A root that is not a ConstraintLayout throws ClassCastException here instead, after
            // cta was found.
            ConstraintLayout fragmentLayout = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentSubscriptionHubBinding((ConstraintLayout) rootView, cta,
                    fragmentLayout, recyclerView);
        }
        // id holds R.id.cta or R.id.recyclerView, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
