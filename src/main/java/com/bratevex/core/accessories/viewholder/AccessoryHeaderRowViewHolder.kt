/*
 * Shows a primary and an optional secondary styled text in a header row.
 */
package com.bratevex.core.accessories.viewholder

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import kotlinx.android.synthetic.main.list_item_accessory_header.view.*

class AccessoryHeaderRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup): AccessoryHeaderRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_header, parent, false)
            return AccessoryHeaderRowViewHolder(view)
        }

    }

    // A null secondary clears the secondary text, so a recycled holder shows no leftover subtitle
    // from an earlier bind.
    fun bind(primary: SpannableString, secondary: SpannableString?)
    {
        itemView.primary.text = primary
        itemView.secondary.text = secondary
    }

}
