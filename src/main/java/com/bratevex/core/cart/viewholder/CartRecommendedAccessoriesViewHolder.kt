/*
 * Cart list row that shows a label and an embedded AccessoryView of recommended accessories.
 * create inflates the row and sets the label text once. bind gives the selection handler to the
 * AccessoryView and then replaces its rows with one AccessoryEntryRow per accessory, in input
 * order.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.accessories.adapter.AccessoryEntryRow
import com.bratevex.core.accessories.view.AccessoryView
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.strings.AppStringer

import java.util.ArrayList

class CartRecommendedAccessoriesViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): CartRecommendedAccessoriesViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_cart_recommended_accessories, parent, false)

            view.findViewById<TextView>(R.id.recommendedAccessoriesLabel).apply {
                text = app.str(R.string.cart_recommended_accessories_label)
            }

            return CartRecommendedAccessoriesViewHolder(view)
        }
    }

    fun bind(
        accessories: List<Accessory>,
        accessorySelectedHandler: (Accessory) -> Unit,
    ) {
        itemView.findViewById<AccessoryView>(R.id.accessoryView).apply {
            // `this.` is required because the parameter has the same name as the property; without
            // it the assignment would target the read-only parameter and fail to compile.
            this.accessorySelectedHandler = accessorySelectedHandler
        }

        itemView.findViewById<AccessoryView>(R.id.accessoryView).rows =
            ArrayList(accessories.map { AccessoryEntryRow(it) })
    }
}
