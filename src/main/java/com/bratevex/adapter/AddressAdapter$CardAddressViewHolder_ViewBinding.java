/*
 * Binds the views of one card-style address row to the fields of a CardAddressViewHolder, and
 * later clears them. The constructor finds each view by id inside the row's root view and stores
 * it on the holder. unbind nulls those same fields and drops the holder reference, so it can run
 * only once per binding.
 */
package com.bratevex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevex.R;

public class AddressAdapter$CardAddressViewHolder_ViewBinding implements Unbinder {
    private AddressAdapter.CardAddressViewHolder target;

    public AddressAdapter$CardAddressViewHolder_ViewBinding(AddressAdapter.CardAddressViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.addressName, "field 'mName'", TextView.class);
        target.mStreetAddress = Utils.findRequiredViewAsType(source, R.id.streetAddress, "field 'mStreetAddress'", TextView.class);
        target.mCityStateZip = Utils.findRequiredViewAsType(source, R.id.cityStateZip, "field 'mCityStateZip'", TextView.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AddressAdapter.CardAddressViewHolder target = this.target;
        // The target is nulled just below, so a second unbind call lands here and throws instead
        // of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here so the holder stops referencing
        // the row's views.
        target.mCard = null;
        target.mName = null;
        target.mStreetAddress = null;
        target.mCityStateZip = null;
        target.mCheckbox = null;
    }
}
