/*
 * Hosts a detail view that is built elsewhere inside this row's container, moving that one view
 * into whichever holder binds it.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import kotlinx.android.synthetic.main.list_item_accessory_detail.view.*

class AccessoryDetailRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup): AccessoryDetailRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_detail, parent, false)
            return AccessoryDetailRowViewHolder(view)
        }

    }

    fun bind(detailView: View)
    {
        itemView.container.removeAllViews()
        (detailView.parent as? ViewGroup)?.removeView(detailView)
        itemView.container.addView(detailView)
    }

}
