/*
 * Draws a divider in the cart list whose thickness is chosen at bind time. It is 8dp when isLarge
 * is true and 0.5dp otherwise, converted through Px.fromDP.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.utils.Px

class CartSeparatorRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(isFirst: Boolean, isLarge: Boolean) {
        // The height is written on every bind because a recycled separator may switch between the
        // large and thin forms.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = Px.fromDP(if (isLarge) 8f else 0.5f)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CartSeparatorRowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cart_separator, parent, false)
            return CartSeparatorRowViewHolder(view)
        }
    }
}
