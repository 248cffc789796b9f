/*
 * Shows paged order history rows in one OrderHistoryRowViewHolder type and picks the bind overload
 * that matches each row's type. Paging supplies the rows through getItem and uses SimpleDiff to
 * compare page updates. The two constructor callbacks tell the caller that items have loaded and
 * which row was tapped.
 */
package com.bratevex.core.orderhistory.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.bratevex.core.orderhistory.viewholder.OrderHistoryRowViewHolder
import com.bratevex.core.viewmodel.OrderHistoryGiftCardRow
import com.bratevex.core.viewmodel.OrderHistoryGroupRow
import com.bratevex.core.viewmodel.OrderHistoryMasterOrderRow
import com.bratevex.core.viewmodel.OrderHistoryRow
import com.bratevex.core.viewmodel.OrderHistoryRowType
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

class OrderHistoryRowAdapter(
    private val app: AppStringer,
    private val itemsLoadedBlock: () -> Unit,
    private val rowTappedBlock: (OrderHistoryRow) -> Unit,
) : PagingDataAdapter<OrderHistoryRow, OrderHistoryRowViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryRowViewHolder {
        // This runs on each holder creation once the adapter holds items, so it can fire several
        // times; holders reused from the pool don't trigger it.
        if (itemCount > 0) itemsLoadedBlock()
        return OrderHistoryRowViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OrderHistoryRowViewHolder, position: Int) {
        // getItem can return null for a placeholder; then the when falls to else and no click
        // listener is set.
        val orderItem = getItem(position)
        when (orderItem?.type) {
            OrderHistoryRowType.MASTER_ORDER -> {
                (orderItem as OrderHistoryMasterOrderRow).let {
                    holder.bind(it.masterOrder, it.rows, app)
                }
            }
            OrderHistoryRowType.GROUP -> {
                (orderItem as OrderHistoryGroupRow).let {
                    holder.bind(it.order, it.shipment, it.group, it.shipmentHistory, app)
                }
            }
            OrderHistoryRowType.GIFT_CARD -> {
                (orderItem as OrderHistoryGiftCardRow).let {
                    holder.bind(it.order, app)
                }
            }
            else -> {}
        }

        orderItem?.let {
            // The listener captures this row, so rebinding a recycled holder replaces it with a
            // listener for the new item.
            holder.itemView.setOnClickListener {
                rowTappedBlock.invoke(orderItem)
            }
        }
    }
}
