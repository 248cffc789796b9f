/*
 * Shows one saved payment method, or a placeholder that offers to add one, as a compact row in a
 * RecyclerView. The companion's create inflates the row layout and wraps it in a holder, and bind
 * then fills that holder each time the row is shown. bind first picks between the placeholder and
 * the card layout and applies the selected or unselected look. It then styles the row by payment
 * type, including expiry warnings for cards, and finally attaches click handlers that reach the
 * listener and the OrderViewModel. Visibility and colors are set explicitly because a recycled row
 * keeps whatever its previous item left behind.
 */
package com.bratevex.checkout.viewholder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.checkout.view.PaymentMethodsView
import com.bratevex.databinding.ListItemPaymentMethodSmallBinding
import com.bratevex.extension.daysTill
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.toDate
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.strings.AppStringer
import com.bratevex.viewmodel.OrderViewModel

import java.text.SimpleDateFormat
import java.util.Date

class PaymentMethodSingleRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused by every later bind call on this recycled row.
     */
    val binding = ListItemPaymentMethodSmallBinding.bind(itemView)

    /**
     * Strings come from app, so the row follows its localization; a null listener means clicks do
     * nothing beyond updating the view model.
     */
    fun bind(paymentMethodSingleRow: PaymentMethodsView.PaymentMethodSingleRow,
             app: AppStringer,
             listener: PaymentMethodsView.Listener?, viewModel: OrderViewModel) {
        val method = paymentMethodSingleRow.method

        // placeholder row that offers adding a payment method
        if (method.id == -1L) {
            binding.emptyCardLayout.visible()
            binding.cardLayout.gone()
            binding.emptyPaymentText.text = app.str(R.string.payment_methods_empty_add)
            // ask the listener to add a credit card
            binding.emptyCardLayout.setOnClickListener {
                listener?.addCreditCard()
            }
            // Returning early skips the type styling and the final click wiring, so the
            // placeholder row has only the add-card click.
            return
        } else {
            binding.emptyCardLayout.gone()
            binding.cardLayout.visible()
            binding.name.visible()
            // Later in bind this handler is replaced by one that also updates the view model, so
            // this handler never fires for real rows.
            binding.cardLayout.setOnClickListener {
                listener?.methodSelected(method)
            }

            binding.cardLayout.setBackgroundResource(
                if(method.selected)
                    R.drawable.selected_border_gray
                else
                    R.drawable.unselected_border_gray
            )
            // gray_900 when selected and gray_400 otherwise; it is reused below to restore expiry
            // text on cards that are not expiring.
            val selectedColor = if(method.selected)
                ContextCompat.getColor(itemView.context, R.color.gray_900)
            else
                ContextCompat.getColor(itemView.context, R.color.gray_400)
            binding.remove.setTextColor(selectedColor)
            binding.name.setTextColor(selectedColor)
            binding.expiration.setTextColor(selectedColor)
            binding.details.setTextColor(selectedColor)
            binding.remove.text = app.str(R.string.payment_method_action_button)
        }

        // All three card types share one branch, and both PayPal types share another.
        when(method.type) {
            PaymentMethodType.STRIPE, PaymentMethodType.BRAINTREE_CREDIT_CARD, PaymentMethodType.CYBER_SOURCE -> {
                binding.name.text = app.str(R.string.payment_method_type_credit_card)
                method.stripeCardLast4?.let {
                    binding.details.visible()
                    binding.ccDots.visible()
                    binding.details.text = it
                } ?: run {
                    binding.details.gone()
                }

                // Matching is on exact strings, so a null type, or a spelling such as "Mastercard"
                // with a lowercase c, falls back to the Visa icon.
                val creditCardImageId = when (method.stripeCardType) {
                    "American Express" -> R.drawable.ic_amex
                    "Visa" -> R.drawable.ic_payment_visa
                    "MasterCard" -> R.drawable.ic_mastercard_grey
                    "Discover" -> R.drawable.ic_discover
                    else -> R.drawable.ic_payment_visa
                }
                binding.image.setImageResource(creditCardImageId)

                // If the stored expiry is null, or toDate yields null, the expiry text is hidden.
                method.stripeCardExpirationDate?.toDate()?.let {
                    binding.expiration.visible()
                    // Two-digit month, a slash, then a two-digit year.
                    val formatter = SimpleDateFormat("MM/yy")

                    val red200 = ResourcesCompat.getColor(itemView.context.resources, R.color.red_200, null)
                    val red300 = ResourcesCompat.getColor(itemView.context.resources, R.color.red_300, null)
                    val red400 = ResourcesCompat.getColor(itemView.context.resources, R.color.red_400, null)

                    val gray300 = ContextCompat.getColor(itemView.context, R.color.gray_300)

                    binding.expiration.text = formatter.format(it)
                    // returns in days how many days there is between today's date and expiration date
                    val daysTillExp = Date().daysTill(it)

                    // if the credit card is about to expire so give this feedback to the user
                    if(daysTillExp <= 30) {
                        // The 30-day check is inclusive: a card expiring in 30 days gets the red
                        // error border and colors, while one expiring in 31 days keeps the normal
                        // look.
                        binding.cardLayout.setBackgroundResource(R.drawable.rounded_12_square_white_error)
                        binding.expiration.setTextColor(red300)

                        // SRC_IN tints every opaque pixel of the brand icon solid red, so the icon
                        // keeps only its shape.
                        ImageViewCompat.setImageTintMode(binding.image, PorterDuff.Mode.SRC_IN)
                        ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(red300))

                        binding.name.setTextColor(red400)
                        binding.remove.setTextColor(red400)
                        binding.ccDots.setTextColor(red200)
                        binding.details.setTextColor(red300)

                        // if the credit card has already expired
                        if(Date() > it)
                            // The red styling stays in place, and only the month/year text is
                            // swapped for the expired label.
                            binding.expiration.text = app.str(R.string.payment_method_expired)

                    } else {
                        // The tint is reset here because a recycled row may still carry the red
                        // one: selected cards show the icon's own colors, and unselected ones are
                        // greyed with gray_300.
                        binding.expiration.setTextColor(selectedColor)
                        if(method.selected)
                            ImageViewCompat.setImageTintList(binding.image, null)
                        else
                            ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(gray300))
                    }

                } ?: run {
                    binding.expiration.gone()
                }

            }

            PaymentMethodType.PAYPAL, PaymentMethodType.PAYPAL_BRAINTREE -> {
                binding.name.text = app.str(R.string.payment_method_type_paypal)
                method.email?.let {
                    binding.details.visible()
                    binding.details.text = it
                } ?: run {
                    binding.details.gone()
                }
                binding.image.setImageResource(R.drawable.ic_paypal_grey)
                // Clears any card tint left on the image by a previous item, so the PayPal icon
                // shows its own colors.
                ImageViewCompat.setImageTintList(binding.image, null)
                binding.ccDots.gone()
                binding.expiration.gone()
            }

            else -> {
                // For other types only the border, image and remove button stay visible.
                binding.name.gone()
                binding.details.gone()
                binding.ccDots.gone()
                binding.expiration.gone()
            }
        }



        // The listener is told first, and then the selection is stored in the view model; the view
        // model update happens even when the listener is null.
        binding.cardLayout.setOnClickListener {
            listener?.methodSelected(method)
            viewModel.setSelectedPaymentMethod(method)
        }

        // The remove button asks the listener to replace this method rather than simply delete it.
        binding.remove.setOnClickListener {
            listener?.replaceCreditCard(method)
        }



    }


    companion object {
        fun create(parent: ViewGroup, app: AppStringer): PaymentMethodSingleRowViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent only
            // supplies the layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_payment_method_small, parent, false)
            return PaymentMethodSingleRowViewHolder(view)
        }
    }
}
