/*
 * Shows the order number, shipping choice and address, and payment method in the order details
 * list. create sets the three fixed labels once. bind fills in the values and hides each section
 * whose data is absent, so the same holder can be reused across orders.
 */
package com.bratevex.core.orderhistory.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderHistoryDetailsBinding
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.orders.ShippingOption
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class OrderHistoryDetailsViewHolder(
    private val binding: ListItemOrderHistoryDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(orderNumber: Long, shippingOption: ShippingOption?, shippingAddress: Address?, paymentMethod: PaymentMethod?) {
        binding.orderNumber.text = orderNumber.toString()


        // Built from whichever parts exist: the option title followed by a blank line, then the
        // address. With only an address it is just the address. With only an option it ends in two
        // newlines. With neither it stays empty and the section is hidden.
        var shippingString = ""

        shippingOption?.let {
            shippingString = "${it.title}\n\n"
        }
        shippingAddress?.let {
            shippingString += it.displayString
        }

        if (shippingString.isNotEmpty()) {
            binding.shippingLabel.visible()
            binding.shipping.visible()

            binding.shipping.text = shippingString
        } else {
            binding.shippingLabel.gone()
            binding.shipping.gone()
        }

        // Each branch sets the label and the value together, so a recycled row shows or hides the
        // payment section as a pair.
        paymentMethod?.let {
            binding.paymentLabel.visible()
            binding.payment.visible()
            binding.payment.text = it.displayString
        } ?: run {
            binding.paymentLabel.gone()
            binding.payment.gone()
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderHistoryDetailsViewHolder {
            val binding = ListItemOrderHistoryDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            binding.orderNumberLabel.text = app.str(R.string.order_history_details_order_number_label)
            binding.shippingLabel.text = app.str(R.string.order_history_details_shipping_label)
            binding.paymentLabel.text = app.str(R.string.order_history_details_payment_label)

            return OrderHistoryDetailsViewHolder(binding)
        }
    }
}
