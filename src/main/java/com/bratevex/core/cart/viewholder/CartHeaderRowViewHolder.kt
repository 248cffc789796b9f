/*
 * Renders a section header in the cart list from a CartFragment.HeaderRow. create inflates the
 * header layout by resource id. bind wraps the item view in a binding on each call and sets only
 * the header text, so nothing else on the row changes between binds.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.databinding.ListItemCartHeaderBinding

class CartHeaderRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(row: CartFragment.HeaderRow) {
        val binding = ListItemCartHeaderBinding.bind(itemView)
        binding.header.text = row.header
    }

    companion object {
        fun create(parent: ViewGroup): CartHeaderRowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cart_header, parent, false)
            return CartHeaderRowViewHolder(view)
        }
    }
}
