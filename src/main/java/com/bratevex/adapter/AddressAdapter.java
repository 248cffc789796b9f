/*
 * Shows a list of Address objects in a RecyclerView using one of two row layouts, chosen once at
 * construction. Checkout mode uses a card with a checkbox; otherwise a compact cell with a default
 * marker and an action button is used. Row taps go to the OnClick listener with the address and
 * its current list index, found by indexOf when the tap happens. setItems swaps in a new list: the
 * first time it inserts the whole range, and afterwards it uses a DiffUtil pass keyed on id and
 * equals. setAddressSelected copies the selected flag onto an item already in the list and rebinds
 * that row. The list reference is stored and handed out as is, not copied.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratevex.R;
import com.bratevex.models.room.model.books.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and one view type is
     * enough.
     */
    private final boolean mIsCheckout;
    private final OnClick mListener;
    /**
     * May be null until setItems runs; getItemCount reports 0 in that state.
     */
    private List<Address> mItems;

    public AddressAdapter(Context context, boolean isCheckout, OnClick listener, List<Address> items) {
        mIsCheckout = isCheckout;
        mListener = listener;
        mItems = items;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted because the layout depends only on the mode flag.
        if (mIsCheckout) {
            View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_address_card, parent, false);
            return new CardAddressViewHolder(container);
        } else {
            View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_address_cell, parent, false);
            return new CellAddressViewHolder(container);
        }
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Matches by Address.equals and returns -1 when no item matches. The click handlers call it at
     * tap time, so the reported position follows moves made after binding.
     */
    public int getItemPosition(Address address) {
        return mItems.indexOf(address);
    }

    public List<Address> getItems() {
        return mItems;
    }

    /**
     * The addresses list must be non-null. With no previous list there is nothing to diff, so the
     * whole range is announced as inserted.
     */
    public void setItems(final List<Address> addresses) {
        if (mItems == null) {
            mItems = addresses;
            notifyItemRangeInserted(0, addresses.size());
        } else {
            // calculateDiff runs synchronously and reads mItems as the old list, so mItems must
            // not be replaced until it returns.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mItems.size();
                }

                @Override
                public int getNewListSize() {
                    return addresses.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Equal ids mark the same row, so an edited address is reported as a change or
                    // move rather than a removal plus an insertion.
                    return mItems.get(oldItemPosition).getId() == addresses.get(newItemPosition).getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Address oldAddress = mItems.get(oldItemPosition);
                    Address newAddress = addresses.get(newItemPosition);

                    // When the ids match but equals fails, the row is rebound with the new data.
                    return newAddress.equals(oldAddress);
                }
            });
            // The new list must be in place before the updates are dispatched, so that the
            // rebinding they trigger reads the new items.
            mItems = addresses;
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * A non-negative index is trusted and used directly. With -1, the row is found by equals and
     * nothing happens if it is absent. For example, setAddressSelected(-1, a), where a equals item
     * 2, copies a's selected flag onto item 2 and rebinds row 2.
     */
    public void setAddressSelected(int index, Address address) {
        if (index > -1) {
            (mItems.get(index)).setSelected(address.getSelected());
            notifyItemChanged(index);
        } else {
            int addressIndex = getItemPosition(address);
            if (addressIndex > -1) {
                (mItems.get(addressIndex)).setSelected(address.getSelected());
                notifyItemChanged(addressIndex);
            }
        }
    }

    /**
     * An inner, non-static class, so the subclasses can reach mListener and getItemPosition on the
     * owning adapter.
     */
    public abstract class AddressViewHolder extends RecyclerView.ViewHolder {
        private Address mAddress;

        public AddressViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Address item) {
            mAddress = item;
        }

        public Address getAddress() {
            return mAddress;
        }
    }

    public class CardAddressViewHolder extends AddressViewHolder {
        @BindView(R.id.card)
        CardView mCard;
        @BindView(R.id.addressName)
        TextView mName;
        @BindView(R.id.streetAddress)
        TextView mStreetAddress;
        @BindView(R.id.cityStateZip)
        TextView mCityStateZip;
        @BindView(R.id.checkbox)
        CheckBox mCheckbox;

        public CardAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Address item) {
            super.bind(item);

            // The lambda captures the item, not the position. If the item sat at index 3 when
            // bound and a row above it was later removed, a tap reports 2.
            mCard.setOnClickListener(view -> mListener.onClick(item, getItemPosition(item)));
            mName.setText(item.getName());
            mStreetAddress.setText(item.getStreet1());
            // Produces text such as "Springfield, IL 62701", with the city, state and postal code
            // in that order.
            mCityStateZip.setText(String.format("%1$s, %2$s %3$s", item.getCity(), item.getState(), item.getPostalCode()));
            mCheckbox.setChecked(item.getSelected());
            // The selected flag drives both the checkbox and the card colour: blue when selected,
            // white otherwise.
            mCard.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.getSelected() ? R.color.blue : R.color.white));
        }
    }

    public class CellAddressViewHolder extends AddressViewHolder {
        @BindView(R.id.container)
        View mContainer;
        @BindView(R.id.default_view)
        View mDefault;
        @BindView(R.id.addressName)
        TextView mName;
        @BindView(R.id.address)
        TextView mAddressTextView;
        @BindView(R.id.action)
        View mAction;

        public CellAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Address item) {
            super.bind(item);
            mContainer.setOnClickListener(view -> mListener.onClick(item, getItemPosition(item)));
            mName.setText(item.getName());
            mAddressTextView.setText(String.format("%1$s, %2$s, %3$s %4$s",
                    item.getStreet1(),
                    item.getCity(),
                    item.getState(),
                    item.getPostalCode()));
            // GONE removes the default marker from the layout, so cells that are not the default
            // take no space for it.
            mDefault.setVisibility(item.isDefault() ? View.VISIBLE : View.GONE);

            // The action button reports only the address, with no position.
            mAction.setOnClickListener(v -> mListener.onActionClick(item));
        }
    }

    /**
     * Implemented by the screen that owns the list. onClick fires for row taps in both layouts,
     * while onActionClick fires only from the cell layout's action button.
     */
    public interface OnClick {
        void onClick(Address address, int position);

        void onActionClick(Address address);
    }
}
