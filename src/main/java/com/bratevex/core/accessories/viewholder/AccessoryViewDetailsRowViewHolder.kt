/*
 * Builds a list row holding one button that opens an accessory's details. create inflates the row
 * and sets the button label once through AppStringer. bind runs on every reuse and replaces the
 * click listener, so a tap passes the currently bound accessory to the handler.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.strings.AppStringer

class AccessoryViewDetailsRowViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
            parent: ViewGroup,
            app: AppStringer,
        ): AccessoryViewDetailsRowViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_accessory_view_details, parent, false)

            view.findViewById<Button>(R.id.button).apply {
                text = app.str(R.string.accessory_view_details_button)
            }

            return AccessoryViewDetailsRowViewHolder(view)
        }
    }

    fun bind(
        accessory: Accessory,
        viewDetailsHandler: (Accessory) -> Unit,
    ) {
        itemView.findViewById<Button>(R.id.button).apply {
            // Setting a new listener on each bind stops a recycled row from reporting the
            // accessory it showed before.
            setOnClickListener { viewDetailsHandler(accessory) }
        }
    }
}
