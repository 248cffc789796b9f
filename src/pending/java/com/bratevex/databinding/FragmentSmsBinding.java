/*
 * Binds a ConstraintLayout root and twelve of its descendants, including text inputs, a checkbox,
 * a button and a Spinner, to public final fields. Only bind builds an instance, from a root the
 * caller has inflated. bind searches fourteen ids in a fixed order and throws on the first one it
 * cannot find. chevron and country_spinner_layout are among the required ids even though the
 * binding keeps no field for them, and the root is also cast partway through the sequence. getRoot
 * returns the root passed to bind.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.Spinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSmsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as com.bratevex.view.Spinner, not android.widget.Spinner, so the view with this id
     * must be of that class.
     */
    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final TextInputEditText countryText;

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final AppCompatCheckBox preferenceCheckBox;

    @NonNull
    public final ConstraintLayout preferenceLayout;

    @NonNull
    public final TextInputEditText smsEditText;

    @NonNull
    public final TextInputLayout smsLayout;

    @NonNull
    public final TextView termsAndPrivacy;

    /**
     * Only the views that have matching fields are stored. The extra arguments matter only in that
     * bind must find them before it can call this constructor.
     */
    private FragmentSmsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
            @NonNull Spinner countrySpinner, @NonNull TextInputLayout countrySpinnerLayout,
            @NonNull TextInputEditText countryText, @NonNull MaterialButton cta,
            @NonNull TextView header, @NonNull TextView info1, @NonNull TextView info2,
            @NonNull TextView moreInfo, @NonNull AppCompatCheckBox preferenceCheckBox,
            @NonNull ConstraintLayout preferenceLayout, @NonNull ConstraintLayout root,
            @NonNull TextInputEditText smsEditText, @NonNull TextInputLayout smsLayout,
            @NonNull TextView termsAndPrivacy) {
        this.rootView = rootView;
        this.countrySpinner = countrySpinner;
        this.countryText = countryText;
        this.cta = cta;
        this.header = header;
        this.info1 = info1;
        this.info2 = info2;
        this.moreInfo = moreInfo;
        this.preferenceCheckBox = preferenceCheckBox;
        this.preferenceLayout = preferenceLayout;
        this.smsEditText = smsEditText;
        this.smsLayout = smsLayout;
        this.termsAndPrivacy = termsAndPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsBinding bind(@NonNull View rootView) {
        // Updated before each search so that, when a break exits the block, it identifies the
        // child that was missing.
        int id;
        missingId: {
            // Searched first although no field keeps it, so a layout without chevron fails
            // immediately and no other id is checked.
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.country_spinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            // Required like chevron: its absence throws even though the binding exposes no field
            // for it.
            id = R.id.country_spinner_layout;
            TextInputLayout countrySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinnerLayout == null) {
                break missingId;
            }

            id = R.id.country_text;
            TextInputEditText countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.info_1;
            TextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.info_2;
            TextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.more_info;
            TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.preference_check_box;
            AppCompatCheckBox preferenceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCheckBox == null) {
                break missingId;
            }

            id = R.id.preference_layout;
            ConstraintLayout preferenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (preferenceLayout == null) {
                break missingId;
            }

            // A cast, not a search, so it cannot break out. It runs after preference_layout is
            // found and throws ClassCastException for a root that is not a ConstraintLayout,
            // before sms_edit_text is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.sms_edit_text;
            TextInputEditText smsEditText = ViewBindings.findChildViewById(rootView, id);
            if (smsEditText == null) {
                break missingId;
            }

            id = R.id.sms_layout;
            TextInputLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsLayout == null) {
                break missingId;
            }

            id = R.id.terms_and_privacy;
            TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (termsAndPrivacy == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded and the cast above held.
            return new FragmentSmsBinding((ConstraintLayout) rootView, chevron, countrySpinner,
                    countrySpinnerLayout, countryText, cta, header, info1, info2, moreInfo,
                    preferenceCheckBox, preferenceLayout, root, smsEditText, smsLayout,
                    termsAndPrivacy);
        }
        // Resolves the failing id to its resource name. For example, with only sms_layout absent,
        // every earlier lookup succeeds, the message names sms_layout, and terms_and_privacy is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
