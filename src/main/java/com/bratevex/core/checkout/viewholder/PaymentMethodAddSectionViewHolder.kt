/*
 * Binds the row that offers ways to add a payment method: every label is filled from AppStringer
 * on each bind, the starting expanded or collapsed state comes from the row's hideHeader flag, and
 * each button forwards its tap to the optional listener. The expand and collapse state is kept
 * only in the views themselves, as the visibility of addPaymentLayout plus the chevron's rotation,
 * so each rebind resets it. The companion create inflates the layout, which bind then fills.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.ListItemPaymentMethodAddSectionBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class PaymentMethodAddSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder, so itemView must be inflated from
     * list_item_payment_method_add_section, as create does.
     */
    private val binding = ListItemPaymentMethodAddSectionBinding.bind(itemView)

    fun bind(
        addSectionRow: PaymentMethodsView.PaymentMethodAddSectionRow,
        app: AppStringer,
        listener: PaymentMethodsView.Listener?,
    ) {
        binding.apply {
            paypalHeader.text = app.str(R.string.payment_method_view_paypal_layout_header)
            paypalBody.text = app.str(R.string.payment_method_view_paypal_layout_body)
            paypalButton.text = app.str(R.string.payment_method_view_paypal_layout_button)
            ctaButton.text = app.str(R.string.payment_method_view_add_card)
            giftCardButton.text = app.str(R.string.payment_method_view_gift_card_button)
            addHeader.text = app.str(R.string.payment_method_view_add_header)

            // With hideHeader set, the tappable header is removed and the options stay expanded,
            // so the toggle below cannot be reached; otherwise the row starts collapsed.
            if (addSectionRow.hideHeader) {
                headerLayout.gone()
                addPaymentLayout.visible()
            } else {
                headerLayout.visible()
                addPaymentLayout.gone()
                // A recycled holder may still have the chevron at 180 from an earlier toggle, so
                // it is reset to match the collapsed layout.
                chevron.rotation = 0f
            }

            // Click listeners are replaced on every bind, so they always use this bind's listener;
            // with a null listener every tap does nothing.
            paypalButton.setOnClickListener {
                // Hands the row's own paypalProgress view to the listener along with the request.
                listener?.let { listener ->
                    listener.addPayPal(paypalProgress)
                }
            }

            ctaButton.setOnClickListener {
                listener?.let { listener ->
                    listener.addCreditCard()
                }
            }

            giftCardButton.setOnClickListener {
                listener?.let { listener ->
                    listener.addGiftCard()
                }
            }

            // Visibility of addPaymentLayout is the toggle state: hidden pairs with rotation 0 and
            // shown with 180, so one tap from collapsed expands and points the chevron the other
            // way.
            headerLayout.setOnClickListener {
                if (addPaymentLayout.isVisible) {
                    addPaymentLayout.gone()
                    chevron.rotation = 0f
                } else {
                    addPaymentLayout.visible()
                    chevron.rotation = 180f
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer) : PaymentMethodAddSectionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_payment_method_add_section, parent, false)

            return PaymentMethodAddSectionViewHolder(view)
        }
    }
}
