/*
 * Lists saved payment methods in a card-style row. A row with id -1 is a placeholder that only
 * shows an "add" prompt. Any other row first resets colours and backgrounds, then picks its footer
 * from its position and productsString, and then renders by payment type. Tapping a row notifies
 * the listener and records the choice in OrderViewModel.
 */
package com.bratevex.core.checkout.viewholder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.bratevex.core.R
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.ListItemPaymentMethodNewBinding
import com.bratevex.core.extension.daysTill
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Item changes are diffed by SimpleDiff. Every listener call is skipped when the listener is null.
 */
class PaymentMethodRecyclerViewAdapter(
    private val listener: PaymentMethodsView.Listener?,
    private val app: AppStringer,
    private val viewModel: OrderViewModel
) : ListAdapterWithCallback<PaymentMethod, PaymentMethodRowViewHolder>(SimpleDiff<PaymentMethod>()) {
    /**
     * The second argument is the view type despite its name; there is one row type, so it is
     * ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): PaymentMethodRowViewHolder {
        return PaymentMethodRowViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PaymentMethodRowViewHolder, position: Int) {
        val item = getItem(position)
        // The holder keeps no binding, so one is created from itemView on each bind.
        val binding = ListItemPaymentMethodNewBinding.bind(holder.itemView)

        // Id -1 marks a placeholder: only the empty layout shows, and tapping it sends that
        // placeholder to replaceCreditCard. The early return skips all card styling below.
        if (item.id == -1L) {
            binding.emptyCardLayout.visible()
            binding.cardLayout.gone()
            binding.emptyPaymentText.text = app.str(R.string.payment_methods_empty_add)
            binding.emptyCardLayout.setOnClickListener {
                listener?.replaceCreditCard(item)
            }

            return
        }

        // A recycled view may have last shown a placeholder, so the card layout has to be shown
        // again.
        binding.emptyCardLayout.gone()
        binding.cardLayout.visible()
        binding.remove.text = app.str(R.string.payment_method_action_button)
        // Position 0 is always labelled as the default, even when it has products. For example,
        // with rows A and B, where B has productsString, A gets the default footer and B the
        // products footer.
        if (position == 0) {
            binding.footer.text = app.str(R.string.payment_method_default_label)
            binding.footerDetails.text = app.str(R.string.payment_method_default_details)
            binding.footer.visible()
            binding.footerDetails.visible()
        } else if (!item.productsString.isNullOrEmpty()) {
            binding.footer.visible()
            binding.footerDetails.visible()

            if (binding.footerDetails.isVisible) {

            }
            binding.footer.text = app.str(R.string.payment_method_products_label)
            binding.footerDetails.text = item.productsString
        } else {
            binding.footer.gone()
            binding.footerDetails.gone()
        }

        // The name is shown again because the fallback branch below hides it for unknown types.
        binding.name.visible()
        // A recycled row may still show an expiring card's red, so every row starts plain.
        val textColor = ContextCompat.getColor(holder.itemView.context, R.color.gray_900)
        listOf(binding.name, binding.remove, binding.ccDots, binding.details, binding.expiration).forEach { it.setTextColor(textColor) }
        // The error background and image tint set for an expiring card are cleared as well.
        binding.cardLayout.background = null
        ImageViewCompat.setImageTintList(binding.image, null)
        when(item.type) {
            // All three card processor types share the same card rendering.
            PaymentMethodType.STRIPE, PaymentMethodType.CYBER_SOURCE, PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                binding.name.text = app.str(R.string.payment_method_type_credit_card)
                item.stripeCardLast4?.run {
                    binding.details.visible()
                    binding.ccDots.visible()
                    binding.details.text = this
                } ?: run {
                    binding.details.gone()
                }

                // The brand string must match exactly, including case. A null or unrecognised
                // brand falls back to the same icon as the first case.
                val resourceId = when (item.stripeCardType) {
                    "Visa" -> {
                        R.drawable.ic_payment_visa
                    }
                    "MasterCard" -> {
                        R.drawable.ic_mastercard_grey
                    }
                    "American Express" -> {
                        R.drawable.ic_amex
                    }
                    "Discover" -> {
                        R.drawable.ic_discover
                    }
                    else -> {
                        R.drawable.ic_payment_visa
                    }
                }
                binding.image.setImageResource(resourceId)

                // The expiration row shows only when the date string exists and toDate yields a
                // date; otherwise it is hidden.
                item.stripeCardExpirationDate?.toDate()?.run {
                    val now = Date()

                    binding.expiration.visible()

                    // Formats the date as a two-digit month and a two-digit year separated by a
                    // slash.
                    val sdf = SimpleDateFormat("MM/yy")
                    val color = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_200, null)
                    val color2 = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_300, null)
                    val color4 = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_400, null)
                    binding.expiration.text = sdf.format(this)

                    // With 45 days left the else branch keeps the text gray. With 10 days left the
                    // card turns red and the date still shows. Once now is after the date, the
                    // date text is replaced by the expired label.
                    if (now.daysTill(this) <= 30) {
                        // expiring soon or expired: highlight the card in red
                        binding.cardLayout.setBackgroundResource(R.drawable.rounded_12_square_white_error)
                        binding.expiration.setTextColor(color2)
                        // SRC_IN fills every opaque pixel of the icon with the tint colour, so the
                        // whole brand icon turns red.
                        ImageViewCompat.setImageTintMode(binding.image, PorterDuff.Mode.SRC_IN)
                        ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(color2))
                        binding.name.setTextColor(color4)
                        binding.remove.setTextColor(color4)
                        binding.ccDots.setTextColor(color)
                        binding.details.setTextColor(color2)
                        if (now > this) {
                            binding.expiration.text = app.str(R.string.payment_method_expired)
                        }
                    } else {
                        // Resets the expiration to gray, since a recycled view may still carry
                        // red.
                        binding.expiration.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_900))
                    }
                } ?: run {
                    binding.expiration.gone()
                }
            }
            // Both PayPal types show the account email in place of card digits and use an untinted
            // icon.
            PaymentMethodType.PAYPAL_BRAINTREE, PaymentMethodType.PAYPAL -> {
                binding.name.text = app.str(R.string.payment_method_type_paypal)
                item.email?.run {
                    binding.details.visible()
                    binding.details.text = this
                } ?: run {
                    binding.details.gone()
                }
                binding.image.setImageResource(R.drawable.ic_paypal_grey)
                ImageViewCompat.setImageTintList(binding.image, null)
                binding.expiration.gone()
                binding.ccDots.gone()
            }
            else -> {
                binding.name.gone()
                binding.details.gone()
                binding.ccDots.gone()
                binding.expiration.gone()
            }
        }

        // Both steps run on every tap: the listener, if any, is told first, and the view model
        // selection is updated even when the listener is null.
        holder.itemView.setOnClickListener {
            listener?.run {
                methodSelected(item)
            }
            viewModel.setSelectedPaymentMethod(item)
        }

        // The action button reuses replaceCreditCard, the same callback as tapping a placeholder.
        binding.remove.setOnClickListener {
            listener?.run {
                replaceCreditCard(item)
            }
        }
    }
}
