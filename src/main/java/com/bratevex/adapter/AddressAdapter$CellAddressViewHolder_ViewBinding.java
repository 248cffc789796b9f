/*
 * Binds the five views of a compact address cell to a CellAddressViewHolder and clears them again.
 * The constructor resolves each view by id from the row's root. unbind nulls the fields and the
 * holder reference, so a second call throws.
 */
package com.bratevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevex.R;

public class AddressAdapter$CellAddressViewHolder_ViewBinding implements Unbinder {
    private AddressAdapter.CellAddressViewHolder target;

    public AddressAdapter$CellAddressViewHolder_ViewBinding(AddressAdapter.CellAddressViewHolder target, View source) {
        this.target = target;

        // findRequiredView returns a plain View with no class check; these three fields are only
        // used for clicks and visibility, so no cast is needed.
        target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mDefault = Utils.findRequiredView(source, R.id.default_view, "field 'mDefault'");
        target.mName = Utils.findRequiredViewAsType(source, R.id.addressName, "field 'mName'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTextView'", TextView.class);
        target.mAction = Utils.findRequiredView(source, R.id.action, "field 'mAction'");
    }

    @Override
    public void unbind() {
        AddressAdapter.CellAddressViewHolder target = this.target;
        // A null target means unbind already ran, because it clears this.target before touching
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mDefault = null;
        target.mName = null;
        target.mAddressTextView = null;
        target.mAction = null;
    }
}
