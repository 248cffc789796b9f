/*
 * Renders one card of the order history list: an ordered date, a price, and a stack of OrderView
 * children inside orderViewLayout. The master-order bind adds one OrderView per row, with spacers
 * between them. The two single-order binds add exactly one OrderView and share bindDateAndPrice
 * for the header. Every bind empties the layout first, so reused holders don't pile up children.
 */
package com.bratevex.core.orderhistory.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderHistoryRowBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.orderhistory.view.OrderView
import com.bratevex.core.viewmodel.OrderHistoryAccessoryRow
import com.bratevex.core.viewmodel.OrderHistoryGiftCardRow
import com.bratevex.core.viewmodel.OrderHistoryGroupRow
import com.bratevex.core.viewmodel.OrderHistoryRow
import com.bratevex.core.viewmodel.OrderHistoryRowType
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.utils.DateUtil
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer

class OrderHistoryRowViewHolder(
    private val binding: ListItemOrderHistoryRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The date comes from the master order's created value, and the price from its pricing total,
     * or 0 when pricing is missing. Rows are cast by their type field, so a row whose type doesn't
     * match its class throws ClassCastException.
     */
    fun bind(masterOrder: MasterOrder, orderRows: List<OrderHistoryRow>, app: AppStringer) {
        binding.ordered.text = app.str(R.string.order_row_ordered_format, DateUtil.sStandardDate.format(masterOrder.created?.toDate()))
        binding.price.text = (masterOrder.price?.total ?: 0f).priceString(masterOrder.price?.userMarket.getLocale(binding.root.context), itemized = true, notFree = false)

        binding.orderViewLayout.removeAllViews()
        orderRows.forEachIndexed { index, row ->
            val orderView = OrderView(binding.root.context)
            when (row.type) {
                OrderHistoryRowType.GROUP -> {
                    val groupRow = row as OrderHistoryGroupRow
                    orderView.bind(groupRow.order, groupRow.shipment, groupRow.group, groupRow.shipmentHistory)
                }
                OrderHistoryRowType.GIFT_CARD -> {
                    val giftCardRow = row as OrderHistoryGiftCardRow
                    orderView.bind(giftCardRow.order)
                }
                OrderHistoryRowType.ACCESSORY -> {
                    val accessoryRow = row as OrderHistoryAccessoryRow
                    orderView.bind(accessoryRow.order, accessoryRow.shipment, accessoryRow.product, accessoryRow.shipmentHistory)
                }
                // A master order's own rows are the ones above; MASTER_ORDER and EMPTY add no view.
                else -> {}
            }

            // This runs for every row, including types that bound nothing, so such a row still
            // takes an OrderView slot.
            binding.orderViewLayout.addView(orderView)

            // Spacers go only between views. With three rows, indexes 0 and 1 each get one, for
            // two spacers in all. A single row gets none.
            if (index < orderRows.size - 1) {
                val spacer = View(binding.root.context)
                spacer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.order_view_spacing)
                )
                binding.orderViewLayout.addView(spacer)
            }
        }
    }

    fun bind(order: Order, shipment: Shipment?, group: Group, shipmentHistory: List<ShipmentHistory>, app: AppStringer) {
        bindDateAndPrice(order, app)

        binding.orderViewLayout.removeAllViews()

        val orderView = OrderView(binding.root.context)
        orderView.bind(order, shipment, group, shipmentHistory)
        binding.orderViewLayout.addView(orderView)
    }

    /**
     * Like the group overload, but OrderView is bound with the order alone, as GIFT_CARD rows are
     * above.
     */
    fun bind(order: Order, app: AppStringer) {
        bindDateAndPrice(order, app)

        binding.orderViewLayout.removeAllViews()

        val orderView = OrderView(binding.root.context)
        orderView.bind(order)
        binding.orderViewLayout.addView(orderView)
    }

    /**
     * Used by the single-order overloads. The date comes from order.date rather than a created
     * value, and the price from the product's pricing total, or 0 when product or pricing is null.
     * The locale comes from the order itself.
     */
    private fun bindDateAndPrice(order: Order, stringer: AppStringer) {
        binding.ordered.text = stringer.str(R.string.order_row_ordered_format, DateUtil.sStandardDate.format(order.date?.toDate()))
        binding.price.text = (order.product?.pricing?.total ?: 0f).priceString(order.getLocale(binding.root.context), itemized = true, notFree = false)
    }

    companion object {
        /**
         * Takes no AppStringer, because the header strings are set in each bind instead.
         */
        fun create(parent: ViewGroup): OrderHistoryRowViewHolder {
            val binding = ListItemOrderHistoryRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return OrderHistoryRowViewHolder(binding)
        }
    }
}
