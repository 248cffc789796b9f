/*
 * Binds a home-list row that warns about a payment card. It turns the card's expiration date into
 * a day count and uses that count to choose expiring or expired text for the header and body.
 * Tapping anywhere on the row calls onPaymentUpdateClick.
 */
package com.bratevex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.extension.daysTill
import com.bratevex.extension.bratevex.toDate
import com.bratevex.strings.AppStringer

class ExpiredPaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val app = AppStringer(itemView.context)

    fun bind(row: HomeAdapter.ExpiredPaymentMethodRow, callbacks: HomeAdapter.Callbacks) {
        val paymentMethod = row.paymentMethod

        itemView.findViewById<TextView>(R.id.update).text = app.str(R.string.home_expired_method_update)

        // If stripeCardExpirationDate is null or toDate yields null, the header and body are not
        // set, so a recycled view keeps the text from its previous bind.
        paymentMethod.stripeCardExpirationDate?.toDate()?.let { expirationDate ->
            val daysTill = java.util.Date().daysTill(expirationDate) + 1

            // The expiring header receives the adjusted count as its format argument, while the
            // expired header takes no argument.
            if (daysTill > 0) {
                itemView.findViewById<TextView>(R.id.body).text = app.str(R.string.home_expired_method_expiring_body, paymentMethod.stripeCardLast4)
                itemView.findViewById<TextView>(R.id.header).text = app.str(R.string.home_expired_method_header_expiring, daysTill)
            } else {
                itemView.findViewById<TextView>(R.id.body).text = app.str(R.string.home_expired_method_expired_body, paymentMethod.stripeCardLast4)
                itemView.findViewById<TextView>(R.id.header).text = app.str(R.string.home_expired_method_header)
            }
        }

        itemView.setOnClickListener { callbacks.onPaymentUpdateClick() }
    }

    companion object {
        fun create(parent: ViewGroup): ExpiredPaymentMethodViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_home_expired_message, parent, false)
            return ExpiredPaymentMethodViewHolder(view)
        }
    }
}
