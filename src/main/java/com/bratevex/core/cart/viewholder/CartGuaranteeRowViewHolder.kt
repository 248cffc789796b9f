/*
 * Shows a guarantee row whose colour, background, label and click action all come from a
 * CartFragment.GuaranteeRow. create inflates the layout by resource id. bind does not keep a
 * binding; on each call it wraps the existing item view in a new one, then tints, fills and wires
 * it.
 */
package com.bratevex.core.cart.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.databinding.ListItemCartGuaranteeBinding

class CartGuaranteeRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(row: CartFragment.GuaranteeRow) {
        val binding = ListItemCartGuaranteeBinding.bind(itemView)
        // One colour state list drives both the label text colour and the info icon tint, so the
        // two always match.
        val color = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, row.colorResource))
        with(binding){
            label.setTextColor(color)
            info.imageTintList = color
            background.setBackgroundResource(row.backgroundResource)
            label.text = row.label
            // Tapping the label or the info icon runs the same row callback.
            label.setOnClickListener {
                row.onClick()
            }
            info.setOnClickListener {
                row.onClick()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): CartGuaranteeRowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cart_guarantee, parent, false)
            return CartGuaranteeRowViewHolder(view)
        }
    }
}
