/*
 * Binds a layout's ConstraintLayout root and five of its children (an ImageView, three TextViews
 * and a plain View) to final fields. inflate builds the layout from
 * R.layout.layout_loyalty_optin_page and hands its root to bind, and bind can also be called
 * directly on a root that is already inflated. On both paths bind resolves each child by id in a
 * fixed order and throws if any is missing, so a returned binding never holds a null field.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class LayoutLoyaltyOptinPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blob;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView header2;

    @NonNull
    public final View highlight;

    private LayoutLoyaltyOptinPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blob, @NonNull TextView body, @NonNull TextView header,
            @NonNull TextView header2, @NonNull View highlight) {
        this.rootView = rootView;
        this.blob = blob;
        this.body = body;
        this.header = header;
        this.header2 = header2;
        this.highlight = highlight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoyaltyOptinPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // the inflater build matching layout params, and the view returned is the inflated root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.layout_loyalty_optin_page, parent, false);
        // Attachment is done by hand after inflation, so attachToParent true needs a non-null
        // parent even though the parameter allows null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a child is missing the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutLoyaltyOptinPageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and then breaks here on null. The error path reads id, so the
        // message names the first missing child in the order blob, body, header, header2,
        // highlight.
        missingId: {
            id = R.id.blob;
            ImageView blob = ViewBindings.findChildViewById(rootView, id);
            if (blob == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header2;
            TextView header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.highlight;
            View highlight = ViewBindings.findChildViewById(rootView, id);
            if (highlight == null) {
                break missingId;
            }

            return new LayoutLoyaltyOptinPageBinding((ConstraintLayout) rootView, blob, body, header,
                    header2, highlight);
        }
        // Looks up the resource name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
