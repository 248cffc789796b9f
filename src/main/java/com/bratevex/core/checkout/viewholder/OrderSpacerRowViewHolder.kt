/*
 * A blank spacer row; bind sets its height from a dp value converted to pixels by Px.fromDP.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.utils.Px

class OrderSpacerRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(height: Float) {
        // The params exist because create inflates against the parent; reassigning them makes the
        // view lay out again at the new height.
        val params = itemView.layoutParams
        params.height = Px.fromDP(height)
        itemView.layoutParams = params
    }

    companion object {
        fun create(parent: ViewGroup): OrderSpacerRowViewHolder {
            return OrderSpacerRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_spacer, parent, false))
        }
    }
}
