/*
 * Binds payment methods into list rows, each showing either an "add card" placeholder or a card
 * layout. Each bind resets the row's colors and tint, then fills in the name, details, icon and
 * expiration according to the payment type, and turns credit cards that are near or past expiry
 * red. Tapping a row notifies the optional listener and stores the choice in the shared
 * OrderViewModel. The remove button and the placeholder both go to the listener's
 * replaceCreditCard. List diffing is handed to SimpleDiff through the base adapter.
 */
package com.bratevex.checkout.viewholder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.bratevex.R
import com.bratevex.checkout.view.PaymentMethodsView
import com.bratevex.databinding.ListItemPaymentMethodNewBinding
import com.bratevex.extension.daysTill
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.toDate
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.strings.AppStringer
import com.bratevex.utility.SimpleDiff
import com.bratevex.viewmodel.OrderViewModel
import com.bratevex.widget.ListAdapterWithCallback
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A null listener still lets row taps reach viewModel, but then the placeholder and remove clicks
 * do nothing.
 */
class PaymentMethodRecyclerViewAdapter(val listener: PaymentMethodsView.Listener?, val app: AppStringer, val viewModel: OrderViewModel) :
    ListAdapterWithCallback<PaymentMethod, PaymentMethodRowViewHolder>(SimpleDiff()) {
    /**
     * viewType is ignored, so every row comes from the same factory call, and onBindViewHolder
     * switches between emptyCardLayout and cardLayout by toggling their visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodRowViewHolder.create(parent)

    override fun onBindViewHolder(holder: PaymentMethodRowViewHolder, position: Int) {
        val paymentMethod = getItem(position)
        // The binding is looked up again from itemView on every bind rather than being kept on the
        // holder.
        val binding = ListItemPaymentMethodNewBinding.bind(holder.itemView)

        // An id of -1 marks the placeholder row for adding a new card
        if(paymentMethod.id == -1L) {
            binding.emptyCardLayout.visible()
            binding.cardLayout.gone()
            binding.emptyPaymentText.setText(app.str(R.string.payment_methods_empty_add))
            binding.emptyCardLayout.setOnClickListener {
                listener?.replaceCreditCard(paymentMethod)
            }
            // Returning here skips all card setup and both click listeners below, so
            // emptyCardLayout is the placeholder's only click target set by this bind.
            return
        }
        binding.emptyCardLayout.gone()
        binding.cardLayout.visible()
        binding.remove.setText(app.str(R.string.payment_method_action_button))
        // The first position is labelled as the default whatever its productsString, so for a list
        // [A, B] row A shows the default footer and row B shows its products, if it has any.
        if(position == 0) {
            binding.footer.setText(app.str(R.string.payment_method_default_label))
            binding.footerDetails.setText(app.str(R.string.payment_method_default_details))
            binding.footer.visible()
            binding.footerDetails.visible()
        } else {
            val productsString = paymentMethod.productsString
            // A null or empty products string hides both footer views, which a recycled row may
            // still have showing.
            if(productsString != null && productsString.isNotEmpty()) {
                binding.footer.visible()
                binding.footerDetails.visible()
                binding.footer.setText(app.str(R.string.payment_method_products_label))
                binding.footerDetails.setText(productsString)
            } else {
                binding.footer.gone()
                binding.footerDetails.gone()
            }
        }

        binding.name.visible()
        // A recycled row may still show an expiring card's red, so every row starts plain.
        val textColor = ContextCompat.getColor(holder.itemView.context, R.color.gray_900)
        listOf(binding.name, binding.remove, binding.ccDots, binding.details, binding.expiration).forEach { it.setTextColor(textColor) }
        // Clearing the background and tint undoes the error drawable and red tint that the expiry
        // branch below may have applied to this recycled row.
        binding.cardLayout.background = null
        ImageViewCompat.setImageTintList(binding.image, null)
        when(paymentMethod.type) {
            // All three card processors share one rendering, and only their stripe-prefixed fields
            // are read.
            PaymentMethodType.CYBER_SOURCE, PaymentMethodType.STRIPE, PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                binding.name.setText(app.str(R.string.payment_method_type_credit_card))
                val last4 = paymentMethod.stripeCardLast4
                if(last4 != null) {
                    binding.details.visible()
                    binding.ccDots.visible()
                    binding.details.setText("$last4")
                } else {
                    binding.details.gone()
                }

                // The match is exact and case-sensitive, so a null or unlisted brand string falls
                // back to the Visa icon.
                val image = when(paymentMethod.stripeCardType) {
                    "American Express" -> R.drawable.ic_amex
                    "MasterCard" -> R.drawable.ic_mastercard_grey
                    "Discover" -> R.drawable.ic_discover
                    else -> R.drawable.ic_payment_visa
                }
                binding.image.setImageResource(image)

                val date = paymentMethod.stripeCardExpirationDate
                if(date != null) {
                    // If toDate returns null, the expiration is hidden, the same as when no date
                    // is stored.
                    val cal = date.toDate()
                    if(cal != null) {
                        binding.expiration.visible()
                        // The pattern shows a two-digit month and a two-digit year separated by a
                        // slash.
                        val format = SimpleDateFormat("MM/yy")
                        val redPrimary = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_200, null)
                        val redHighlight = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_300, null)
                        val redSecondary = ResourcesCompat.getColor(holder.itemView.context.resources, R.color.red_400, null)
                        binding.expiration.setText(format.format(cal))
                        // For example, a daysTill of 10 takes the red branch and one of 45 takes
                        // the gray branch.
                        val daysTill = Date().daysTill(cal)
                        // Highlight cards that expire within 30 days or already expired
                        if(daysTill <= 30) {
                            binding.cardLayout.setBackgroundResource(R.drawable.rounded_12_square_white_error)
                            binding.expiration.setTextColor(redHighlight)
                            ImageViewCompat.setImageTintMode(binding.image, PorterDuff.Mode.SRC_IN)
                            ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(redHighlight))
                            binding.name.setTextColor(redSecondary)
                            binding.remove.setTextColor(redSecondary)
                            binding.ccDots.setTextColor(redPrimary)
                            binding.details.setTextColor(redHighlight)
                            // The "expired" text replaces the month/year only once the current
                            // time is past cal, so a card five days from expiry is red but still
                            // shows its date.
                            if(Date().compareTo(cal) > 0) {
                                binding.expiration.setText(app.str(R.string.payment_method_expired))
                            }
                        } else {
                            binding.expiration.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_900))
                        }
                    }
                    else {
                        binding.expiration.gone()
                    }
                } else {
                    binding.expiration.gone()
                }
            }

            // PayPal rows show the email instead of card digits. Hiding expiration and ccDots is
            // needed because a recycled card row may have left them visible.
            PaymentMethodType.PAYPAL_BRAINTREE, PaymentMethodType.PAYPAL -> {
                binding.name.setText(app.str(R.string.payment_method_type_paypal))
                val email = paymentMethod.email
                if(email != null) {
                    binding.details.visible()
                    binding.details.setText(email)
                } else {
                    binding.details.gone()
                }
                binding.image.setImageResource(R.drawable.ic_paypal_grey)
                ImageViewCompat.setImageTintList(binding.image, null)
                binding.expiration.gone()
                binding.ccDots.gone()
            }

            else -> {
                // Unknown types hide all text fields, while the image and footer keep what earlier
                // steps set.
                binding.name.gone()
                binding.details.gone()
                binding.ccDots.gone()
                binding.expiration.gone()
            }
        }

        // The listener is called before the view model is updated, and the update happens even
        // when listener is null.
        holder.itemView.setOnClickListener {
            listener?.methodSelected(paymentMethod)
            viewModel.setSelectedPaymentMethod(paymentMethod)
        }
        // Remove goes to the same replaceCreditCard callback as the placeholder, so the listener
        // tells the two apart only by the method it receives.
        binding.remove.setOnClickListener {
            listener?.replaceCreditCard(paymentMethod)
        }
    }
}
