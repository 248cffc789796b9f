/*
 * Binds a list of Address records to RecyclerView rows, each drawn by an AddressViewHolder. Every
 * row gets the same context, lifecycle owner, cart id, view model and listener, and only the
 * address differs.
 */
package com.bratevex.core.checkout.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.checkout.view.AddressesView
import com.bratevex.core.checkout.viewholder.AddressViewHolder
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.utils.strings.AppStringer

class AddressAdapter(
    private var context: Context,
    private var owner: LifecycleOwner,
    private var rows: List<Address>,
    private val app: AppStringer,
    private val cartId: Long?,
    private val viewModel: AddressViewModel,
    private val allowEdit: Boolean,
    private val listener: AddressesView.Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only swaps the list that getItemCount and onBindViewHolder read, so the new rows are used
     * the next time the RecyclerView asks for a count or a bind.
     */
    fun setRows(rows: List<Address>) {
        this.rows = rows
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressViewHolder.create(parent, app, allowEdit)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only AddressViewHolder instances,
        // whatever the view type.
        val viewHolder = holder as AddressViewHolder
        val address = rows[position]
        viewHolder.bind(context, owner, address, cartId, viewModel, listener)
    }


}
