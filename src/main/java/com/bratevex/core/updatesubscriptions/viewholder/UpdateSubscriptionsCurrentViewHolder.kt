/*
 * Shows either an address or a payment method in a two-line list row. create inflates the row
 * layout using the parent's context without attaching it, and the caller then picks one of the two
 * bind overloads for the data it has. Address rows fill both the name and details lines, while
 * payment-method rows fill only the name line and hide the details line.
 */
package com.bratevex.core.updatesubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemUpdateSubscriptionsCurrentBinding
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.gone

class UpdateSubscriptionsCurrentViewHolder(
    private val binding: ListItemUpdateSubscriptionsCurrentBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup
        ): UpdateSubscriptionsCurrentViewHolder {
            val binding =
                ListItemUpdateSubscriptionsCurrentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UpdateSubscriptionsCurrentViewHolder(binding)
        }
    }

    fun bind(address: Address) {
        binding.apply {
            name.text = address.name
            details.text = address.displayAddressOnlyString
        }
    }

    fun bind(paymentMethod: PaymentMethod) {
        binding.apply {
            name.text = paymentMethod.displayString
            details.gone()
        }
    }
}
