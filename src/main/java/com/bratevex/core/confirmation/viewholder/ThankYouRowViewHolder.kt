/*
 * Shows the thank-you row of the order confirmation list. create inflates the layout and sets the
 * fixed label texts once through AppStringer. bind then fills in this order's total, order number,
 * payment method and shipping address. The payment method and address views are shown or hidden on
 * every bind, so a recycled holder never keeps the previous row's visibility.
 */
package com.bratevex.core.confirmation.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationThankYouBinding
import com.bratevex.models.enums.CyberSourcePaymentType
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class ThankYouRowViewHolder(private val binding: ListItemOrderConfirmationThankYouBinding) :
        RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(thankYouRow: OrderConfirmationActivity.ThankYouRow, app: AppStringer) {
        //set values
        binding.total.text = thankYouRow.price?.total?.priceString()
        binding.orderNumber.text = thankYouRow.masterOrderId.toString()

        // Label and value are made visible first because an earlier bind may have hidden them. The
        // branches below can hide them again.
        thankYouRow.paymentMethod?.let { paymentMethod ->
            binding.paymentMethodLabel.visible()
            binding.paymentMethod.visible()
            when {
                // A total of exactly zero wins over the payment type, so a 0f total paid by Stripe
                // still shows the credit label. A null price or total does not match this branch.
                thankYouRow.price?.total == 0f -> {
                    binding.paymentMethod.text =
                            app.str(R.string.order_confirmation_step_thank_you_payment_method_credit_label)
                }
                // Google Pay is checked before the card branch below, because CYBER_SOURCE would
                // otherwise be shown there as a card.
                paymentMethod.type == PaymentMethodType.CYBER_SOURCE &&
                        paymentMethod.cyberSourcePaymentType == CyberSourcePaymentType.GOOGLE_PAY -> {
                    binding.paymentMethod.text = app.str(R.string.google_pay)
                }
                else -> {
                    when (paymentMethod.type) {
                        PaymentMethodType.CYBER_SOURCE,
                        PaymentMethodType.STRIPE,
                        PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                            // Shows the card type and then the last four digits, for example
                            // "Visa" and "4242" give "Visa 4242". A missing type falls back to the
                            // generic credit card label, and missing digits fall back to the dot
                            // mask.
                            binding.paymentMethod.text =
                                    "${paymentMethod.stripeCardType ?: app.str(R.string.order_confirmation_step_thank_you_payment_method_credit_card_label)} ${paymentMethod.stripeCardLast4
                                        ?: "••••"}"
                        }
                        PaymentMethodType.PAYPAL, PaymentMethodType.PAYPAL_BRAINTREE -> {
                            binding.paymentMethod.text =
                                    app.str(R.string.order_confirmation_step_thank_you_payment_method_paypal_label)
                        }
                        else -> {
                            // unknown payment type. hide payment method view.
                            binding.paymentMethodLabel.gone()
                            binding.paymentMethod.gone()
                        }
                    }
                }
            }
        } ?: run {
            // no payment method view.  hide payment method view.
            binding.paymentMethodLabel.gone()
            binding.paymentMethod.gone()
        }


        // As with the payment method, visibility is set in both branches so a recycled view is
        // reset.
        thankYouRow.shippingAddress?.let { shippingAddress ->
            binding.shippingAddressLabel.visible()
            binding.shippingAddress.visible()
            binding.shippingAddress.text = shippingAddress.displayAddressOnlyString
        } ?: run {
            binding.shippingAddressLabel.gone()
            binding.shippingAddress.gone()
        }

    }

    companion object {
        /**
         * These labels do not depend on the row, so they are set once per holder here and not on
         * every bind.
         */
        fun create(parent: ViewGroup, app: AppStringer): ThankYouRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = ListItemOrderConfirmationThankYouBinding.inflate(layoutInflater, parent, false)
            binding.apply {
                title.text = app.str(R.string.order_confirmation_step_thank_you_title)
                subtitle.text = app.str(R.string.order_confirmation_step_thank_you_subtitle)
                totalLabel.text = app.str(R.string.order_confirmation_step_thank_you_total_label)
                orderNumberLabel.text = app.str(R.string.order_confirmation_step_thank_you_order_number_label)
                paymentMethodLabel.text = app.str(R.string.order_confirmation_step_thank_you_payment_method_label)
                shippingAddressLabel.text = app.str(R.string.order_confirmation_step_thank_you_shipping_address_label)
            }
            return ThankYouRowViewHolder(binding)
        }
    }
}
