/*
 * Holds a payment method row with no fields of its own. create inflates
 * list_item_payment_method_new without attaching it, and the adapter binds views from itemView on
 * each bind.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R

class PaymentMethodRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup) : PaymentMethodRowViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_payment_method_new, parent, false)

            return PaymentMethodRowViewHolder(view)
        }
    }
}
