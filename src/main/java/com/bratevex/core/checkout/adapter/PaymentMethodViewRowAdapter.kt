/*
 * Shows the payment step as a list of mixed rows: credit, header, a horizontal strip of payment
 * methods, a single method and an add section. Each row's rowType ordinal is its view type, so
 * onCreateViewHolder picks the holder class and onBindViewHolder casts both the holder and the row
 * to the matching pair. The list itself is held by ListAdapterWithCallback, which compares rows
 * with SimpleDiff and reports each dispatched change to onChangeDispatched.
 */
package com.bratevex.core.checkout.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.adapter.HorizontalScrollViewHolder
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.checkout.viewholder.CreditRowViewHolder
import com.bratevex.core.checkout.viewholder.PaymentMethodAddSectionViewHolder
import com.bratevex.core.checkout.viewholder.PaymentMethodHeaderRowViewHolder
import com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter
import com.bratevex.core.checkout.viewholder.PaymentMethodSingleRowViewHolder
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

import java.text.NumberFormat

class PaymentMethodViewRowAdapter(
    private var context: Context,
    private val app: AppStringer,
    private val priceFormatter: NumberFormat,
    private val viewModel: OrderViewModel,
    private val listener: PaymentMethodsView.Listener?
) : ListAdapterWithCallback<PaymentMethodsView.Row, RecyclerView.ViewHolder>(SimpleDiff<PaymentMethodsView.Row>() ) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, so for example HEADER at ordinal 1 comes back as
        // viewType 1 and is decoded by values()[1] in onCreateViewHolder.
        return currentList[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is exhaustive over RowType, so adding a constant without a branch here and in
        // onBindViewHolder will not compile.
        val rowType: PaymentMethodsView.RowType = PaymentMethodsView.RowType.values()[viewType]
        return when (rowType) {
            PaymentMethodsView.RowType.CREDIT -> CreditRowViewHolder.create(parent, app)
            PaymentMethodsView.RowType.HEADER -> PaymentMethodHeaderRowViewHolder.create(parent)
            PaymentMethodsView.RowType.PAYMENT_METHODS -> HorizontalScrollViewHolder.create(parent)
            PaymentMethodsView.RowType.PAYMENT_METHOD_SINGLE -> PaymentMethodSingleRowViewHolder.create(parent, app)
            PaymentMethodsView.RowType.ADD_SECTION -> PaymentMethodAddSectionViewHolder.create(parent, app)
        }
    }

    /**
     * Called by the base adapter after it applies a list change; here it only logs the message.
     */
    override fun onChangeDispatched(message:String) {
        Log.d("PaymentMethodViewRowAdapter", "onChangeDispatched (line 50): ${message}")
    }


    /**
     * The row's own rowType picks the cast, and it always matches the holder type because
     * getItemViewType produced that holder from the same row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = currentList[position]
        val rowType: PaymentMethodsView.RowType = row.rowType
        when (rowType) {
            PaymentMethodsView.RowType.CREDIT -> {
                val viewHolder: CreditRowViewHolder = holder as CreditRowViewHolder
                viewHolder.bind(row as PaymentMethodsView.CreditRow, priceFormatter)
            }

            PaymentMethodsView.RowType.HEADER -> {
                val viewHolder: PaymentMethodHeaderRowViewHolder = holder as PaymentMethodHeaderRowViewHolder
                viewHolder.bind(row as PaymentMethodsView.HeaderRow)
            }

            PaymentMethodsView.RowType.PAYMENT_METHODS -> {
                // A fresh inner adapter is built on every bind of this row, so it never keeps
                // state from an earlier bind.
                val adapter = PaymentMethodRecyclerViewAdapter(listener, app, viewModel)
                // toMutableList copies the row's items, so adding the placeholder never changes
                // the list kept in the row.
                val items = (row as PaymentMethodsView.PaymentMethodsRow).items.toMutableList()
                // Placeholder entry for the "add payment method" item
                val record = PaymentMethod()
                // The id of -1 tells this entry apart from real methods. With three saved methods
                // the strip gets four items and the placeholder sits last, at index 3.
                record.setId(-1)
                items.add(record)
                (holder as HorizontalScrollViewHolder).bind(items, adapter)
            }

            PaymentMethodsView.RowType.PAYMENT_METHOD_SINGLE -> {
                val viewHolder: PaymentMethodSingleRowViewHolder = holder as PaymentMethodSingleRowViewHolder
                viewHolder.bind(row as PaymentMethodsView.PaymentMethodSingleRow, app, listener, viewModel)
            }

            PaymentMethodsView.RowType.ADD_SECTION -> {
                val viewHolder: PaymentMethodAddSectionViewHolder = holder as PaymentMethodAddSectionViewHolder
                viewHolder.bind(row as PaymentMethodsView.PaymentMethodAddSectionRow, app, listener)
            }
        }
    }
}
