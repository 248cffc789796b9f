/*
 * Shows the single ordered item in the checkout summary. bind sets the title, loads the item's
 * image into skewy1 through the item's own loadImage, and replaces the container's content with a
 * new SimpleOrderItemView. create inflates the layout and does not use its AppStringer.
 */
package com.bratevex.core.checkout.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.checkout.common.MinisSingleOrderItem
import com.bratevex.core.checkout.view.SimpleOrderItemView
import com.bratevex.core.databinding.ListItemOrderSingleItemBinding
import com.bratevex.utils.strings.AppStringer

open class OrderSingleItemRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("InflateParams")
    fun bind(orderItem: MinisSingleOrderItem, context: Context, app: AppStringer) {

        val b = ListItemOrderSingleItemBinding.bind(itemView)
        b.title.text = app.str(R.string.order_summary)

        // image
        orderItem.loadImage(orderItem, b.skewy1)

        // product view
        b.itemContainer.removeAllViews()
        // The container is cleared just before this, so a recycled holder shows one item view
        // rather than one per bind.
        b.itemContainer.addView(SimpleOrderItemView(context, orderItem))
    }


    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderSingleItemRowViewHolder {
            return OrderSingleItemRowViewHolder(ListItemOrderSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
    }
}
