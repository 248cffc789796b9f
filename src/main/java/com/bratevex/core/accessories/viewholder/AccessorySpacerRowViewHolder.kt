/*
 * Inflates an empty spacer row for an accessories list and sets its height at bind time,
 * converting the dp value to pixels with Px.fromDP.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.utils.Px

class AccessorySpacerRowViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): AccessorySpacerRowViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_accessory_spacer, parent, false)

            return AccessorySpacerRowViewHolder(view)
        }
    }

    fun bind(dp: Float) {
        // Assigning layoutParams back, not just changing the height field, makes the view request
        // a new layout with the new height.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = Px.fromDP(dp)
        }
    }
}
