/*
 * Builds the loading row: create inflates the loading layout against the parent without attaching
 * it and wraps it in an AccessorySpacerRowViewHolder.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R

class AccessoryLoadingRowViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup): AccessorySpacerRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_loading, parent, false)
            return AccessorySpacerRowViewHolder(view)
        }

    }

}
