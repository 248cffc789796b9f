/*
 * Binds one payment-method row in a RecyclerView: a bordered card with a name, details, an
 * expiration line and an action label, styled by whether the method is selected and by its type.
 * bind first applies properties shared by every type (visible card, gray text colors, cleared icon
 * tint, action label), then a when over the type overrides the parts that differ. Card-type rows
 * also switch to red error styling when the expiration is near or past. Taps on the card go to the
 * optional listener and to the OrderViewModel, while taps on the action label go to the listener
 * only.
 */
package com.bratevex.core.checkout.viewholder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.ListItemPaymentMethodSmallBinding
import com.bratevex.core.extension.daysTill
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Date

class PaymentMethodSingleRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds to the view passed in, so the holder depends on create having inflated
     * list_item_payment_method_small.
     */
    private val binding = ListItemPaymentMethodSmallBinding.bind(itemView)

    fun bind(
        paymentMethodSingleRow: PaymentMethodsView.PaymentMethodSingleRow,
        app: AppStringer,
        listener: PaymentMethodsView.Listener?,
        viewModel: OrderViewModel
    ) {
        // ---- visible for all ----
        val paymentMethod = paymentMethodSingleRow.method
        binding.cardLayout.visible()
        // This listener is replaced at the end of bind by one that also updates the view model, so
        // only the later one takes effect.
        binding.cardLayout.setOnClickListener { listener?.methodSelected(paymentMethod) }
        // The card-type branch below replaces this border with its own background.
        binding.cardLayout.setBackgroundResource(
            if (paymentMethod.selected) R.drawable.selected_border_gray
            else R.drawable.unselected_border_gray
        )

        // ---- TextColors ----
        val textColor =
            if (paymentMethod.selected) ContextCompat.getColor(itemView.context, R.color.gray_900)
            else ContextCompat.getColor(itemView.context, R.color.gray_400)

        // Selected rows use gray_900 and unselected rows gray_400; the expiration branch may
        // switch some of these to reds.
        binding.remove.setTextColor(textColor)
        binding.name.setTextColor(textColor)
        binding.expiration.setTextColor(textColor)
        binding.details.setTextColor(textColor)

        binding.remove.text = app.str(R.string.payment_method_action_button)
        binding.name.visible()
        // Clearing the tint here matters because a recycled holder may still carry the red tint
        // applied to an expiring card.
        ImageViewCompat.setImageTintList(binding.image, null)

        // ---- special ----
        when (paymentMethod.type) {
            // The three card processors share one presentation and all read the stripeCard fields.
            PaymentMethodType.STRIPE,
            PaymentMethodType.CYBER_SOURCE,
            PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                binding.name.text = app.str(R.string.payment_method_type_credit_card)
                paymentMethod.stripeCardLast4?.let { last4 ->
                    binding.details.visible()
                    // With last4 "1234" the text reads "<card type> ending in 1234"; when last4 is
                    // null the details line is hidden.
                    binding.details.text = "${paymentMethod.stripeCardType} ending in $last4"
                } ?: binding.details.gone()

                // Selection state icon and background
                @DrawableRes
                val imageId = if (paymentMethod.selected) R.drawable.ic_breakfast_checked else R.drawable.ic_breakfast_unchecked
                @DrawableRes
                val backgroundDrawable = if (paymentMethod.selected) R.drawable.rounded_11_square_gray_20 else R.color.white_transparent_100

                // The checked or unchecked icon and the gray or transparent background both follow
                // the selected flag.
                binding.image.setImageResource(imageId)
                binding.cardLayout.setBackgroundResource(backgroundDrawable)

                // ---- CREDIT CARD EXPIRATION ----
                paymentMethod.stripeCardExpirationDate?.toDate()?.let { expirationDate ->
                    binding.expiration.visible()
                    // Formats the expiration as a two-digit month, a slash and a two-digit year.
                    val dateFormatter = SimpleDateFormat("MM/yy")
                    val fillerRed = ResourcesCompat.getColor(itemView.context.resources, R.color.red_200, null)
                    val expirationRed = ResourcesCompat.getColor(itemView.context.resources, R.color.red_300, null)
                    val nameRed = ResourcesCompat.getColor(itemView.context.resources, R.color.red_400, null)
                    val tertiaryTextColor = ContextCompat.getColor(itemView.context, R.color.gray_300)

                    binding.expiration.text = "Expires ${dateFormatter.format(expirationDate)}"

                    // A daysTill count of 12 takes this red branch and a count of 45 takes the
                    // else branch; 30 itself is included here.
                    if (Date().daysTill(expirationDate) <= 30) {
                        binding.cardLayout.setBackgroundResource(R.drawable.rounded_12_square_white_error)
                        binding.expiration.setTextColor(expirationRed)

                        ImageViewCompat.setImageTintMode(binding.image, PorterDuff.Mode.SRC_IN)
                        ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(expirationRed))

                        binding.name.setTextColor(nameRed)
                        binding.remove.setTextColor(nameRed)
                        binding.details.setTextColor(expirationRed)

                        // Past expiration replaces the "Expires" text with the expired string and
                        // keeps the red styling.
                        if (Date() > expirationDate) {
                            binding.expiration.text = app.str(R.string.payment_method_expired)
                        }
                    } else {
                        // Outside the 30-day window the icon tint depends on selection: none when
                        // selected, gray_300 when not.
                        binding.expiration.setTextColor(textColor)
                        if (paymentMethod.selected) {
                            ImageViewCompat.setImageTintList(binding.image, null)
                        } else {
                            ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(tertiaryTextColor))
                        }
                    }
                } ?: binding.expiration.gone()
            }

            // Both PayPal variants show the PayPal name, the account email as details, a gray
            // PayPal icon and no expiration.
            PaymentMethodType.PAYPAL,
            PaymentMethodType.PAYPAL_BRAINTREE -> {
                binding.name.text = app.str(R.string.payment_method_type_paypal)
                paymentMethod.email?.let { email ->
                    binding.details.visible()
                    binding.details.text = email
                } ?: binding.details.gone()
                binding.image.setImageResource(R.drawable.ic_paypal_grey)
                binding.expiration.gone()
            }

            else -> {
                // Other types show no name, details or expiration, leaving only the card and the
                // action label.
                binding.name.gone()
                binding.details.gone()
                binding.expiration.gone()
            }
        }

        // Set last so that it replaces the listener from the top of bind; a tap notifies the
        // listener, if any, and always records the method in the view model.
        binding.cardLayout.setOnClickListener {
            listener?.methodSelected(paymentMethod)
            viewModel.setSelectedPaymentMethod(paymentMethod)
        }
        // The action label asks the listener to replace the card whatever the method type.
        binding.remove.setOnClickListener { listener?.replaceCreditCard(paymentMethod) }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): PaymentMethodSingleRowViewHolder {
            // Inflates without attaching to the parent, since RecyclerView attaches item views
            // itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_payment_method_small, parent, false)
            return PaymentMethodSingleRowViewHolder(view)
        }
    }
}
