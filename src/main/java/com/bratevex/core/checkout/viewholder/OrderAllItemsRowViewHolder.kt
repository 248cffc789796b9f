/*
 * Shows an order summary row: a title, a preview image for each of the first three items, a count
 * of the items beyond three, and one `SimpleOrderItemView` per item. The holder keeps only the
 * view; each `bind` looks up the binding and rebuilds the item list from scratch.
 */
package com.bratevex.core.checkout.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.core.checkout.view.SimpleOrderItemView
import com.bratevex.core.databinding.ListItemOrderAllItemsBinding
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

open class OrderAllItemsRowViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    @SuppressLint("InflateParams")
    fun bind(items: List<OrderItem>, context: Context, app: AppStringer) {
        // The binding is looked up from `itemView` on each bind instead of being stored in the
        // holder.
        val binding = ListItemOrderAllItemsBinding.bind(itemView)
        binding.title.text = app.str(R.string.order_summary)

        // The extra count covers only items without a preview: 5 items show 2 as additional, while
        // 3 or fewer hide the label.
        if (items.size > 3) {
            binding.additionalItemsCount.apply {
                visible()
            }

            binding.additionalItemsCount.text = app.str(R.string.order_review_item_additional, items.size - 3)
        } else {
            binding.additionalItemsCount.visibility = View.GONE
        }

        val images = listOf(binding.skewy1, binding.skewy2, binding.skewy3)
        // Held views are recycled, so old rows are removed and all images hidden first. Otherwise
        // a shorter list would keep stale rows or images.
        binding.itemContainer.removeAllViews()
        images.forEach { it.visibility = View.GONE }

        items.forEachIndexed { index, it ->
            // Only the first three items get a preview image
            if (index < 3) {
                images[index].visible()
                it.loadImage(it, images[index])
            }

            // Every item gets a row here, including those past the third that have no preview
            // image.
            binding.itemContainer.addView(SimpleOrderItemView(context, it))
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderAllItemsRowViewHolder= OrderAllItemsRowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_all_items, parent, false))
    }
}
