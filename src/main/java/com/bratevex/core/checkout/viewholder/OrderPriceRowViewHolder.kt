/*
 * Shows a checkout price summary from a possibly null Pricing. create inflates the layout and sets
 * the fixed label texts once, and bind writes the amounts each time the holder is used. bind
 * formats every amount with priceString in one locale. On every call it explicitly shows or hides
 * each optional line (promo, credit, shipping, adjustments, tax, retail delivery fee), so a
 * recycled holder keeps no rows from an earlier order.
 */
package com.bratevex.core.checkout.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderPriceBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class OrderPriceRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(pricing: Pricing?, context: Context) {

        // The binding is looked up again from the existing itemView on each call rather than kept
        // in a field.
        val b = ListItemOrderPriceBinding.bind(itemView)
        val colorPrimary = ResourcesCompat.getColor(context.resources, R.color.text_title, null)
        val colorLabel = ResourcesCompat.getColor(context.resources, R.color.text_title, null)

        // Uses the locale of the pricing's user market, falling back to the locale in Preferences
        // when pricing or its market is null.
        val locale = pricing?.userMarket?.getLocale(context) ?: Preferences.getLocale(context)
        val preCouponSubTotal = pricing?.totalDiscount?.subTotal
        // Promo rows start hidden and appear below only when a label exists; the null-pricing
        // branch does not hide them again.
        b.promoLabel.gone()
        b.promo.gone()

        // Apply Promo/Coupon
        pricing?.let {

            // The first promo's label wins over the coupon code, and if both are null the promo
            // rows stay hidden. The amount shown likewise prefers promoDiscount.total over
            // couponDiscount.
            val promoLabel = pricing.promos?.firstOrNull()?.label ?: pricing.couponCode
            promoLabel?.let { 
                b.promoLabel.visible()
                b.promoLabel.text = it
                b.promo.visible()
                b.promo.text = (pricing.promoDiscount?.total ?: pricing.couponDiscount).priceString( locale, true)
            }
        }

        if (pricing != null) {

            // subtotal
            b.subtotal.text = pricing.subTotal.priceString( locale, true)

            // credit
            val creditApplied = pricing.creditApplied ?: 0f
            // A null creditApplied counts as 0f, and any non-zero value, negative included, shows
            // the credit row.
            if (creditApplied != 0f ) {
                b.creditLabel.visible()
                b.credit.visible()
                b.credit.text = creditApplied.priceString(locale, true)
            } else {
                b.creditLabel.gone()
                b.credit.gone()
            }


            // shipping
            if (pricing.calculatedShippingOption == null) {
                b.shippingLabel.gone()
                b.shipping.gone()
            } else {

                b.shippingLabel.visible()
                b.shipping.visible()

                // The displayed shipping adds the discount's shipping part, or 0f when there is no
                // totalDiscount. For example, 4f plus -4f gives 0f, which picks colorPrimary.
                val shipping = pricing.shipping + (pricing.totalDiscount?.shipping ?: 0f)

                b.shipping.text = shipping.priceString( locale, true)
                b.shipping.setTextColor(if (shipping == 0f) colorPrimary else colorLabel)
            }


            // adjustments
            if (pricing.adjustments > 0f) {
                b.adjustmentsLabel.visible()
                b.adjustments.visible()
                b.adjustments.text = pricing.adjustments.priceString(locale, true)
            } else {
                b.adjustmentsLabel.gone()
                b.adjustments.gone()
            }


            // tax
            if (pricing.tax > 0) {
                b.taxLabel.visible()
                b.tax.visible()
                b.tax.text = pricing.tax.priceString(locale, true)
            } else {
                b.taxLabel.gone()
                b.tax.gone()
            }

            // rdf
            if (pricing.retailDeliveryFee > 0) {
                b.rdfLabel.text = ""
                b.rdf.text = pricing.retailDeliveryFee.priceString(locale, true)
                b.rdfLabel.text = Bratevex.app.str(R.string.order_price_retail_delivery_fee)
                b.rdfLabel.visible()
                b.rdf.visible()
                b.rdfInfo.visible()
                b.rdfInfo.setOnClickListener {
                    val title = Bratevex.app.str(R.string.rdf_dialog_title)
                    val body = Bratevex.app.str(R.string.rdf_dialog_body)
                    val buttonText = Bratevex.app.str(R.string.rdf_dialog_button)
                    // The cast requires the holder's context to be an AppCompatActivity; any other
                    // Context throws ClassCastException when rdfInfo is tapped, not at bind time.
                    // The dialog is shown under the tag "rdf".
                    BreakfastDialogFragment.newSimpleInfoInstance(title, body, buttonText).show((context as AppCompatActivity).supportFragmentManager, "rdf")
                }

            } else {
                b.rdfLabel.gone()
                b.rdf.gone()
                b.rdfInfo.gone()
            }

            // total
            b.total.text = pricing.total.priceString(locale, true, true)
        } else {
            // With no pricing, subtotal and total show "--" rather than a formatted zero.
            b.subtotal.text = "--"
            b.total.text = "--"
            b.creditLabel.gone()
            b.credit.gone()
            b.shippingLabel.gone()
            b.shipping.gone()
            b.rdfInfo.gone()
            b.taxLabel.gone()
            b.tax.gone()
            b.rdfLabel.gone()
            b.rdf.gone()
            b.adjustmentsLabel.gone()
            b.adjustments.gone()
        }
    }


    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderPriceRowViewHolder {

            val binding: ListItemOrderPriceBinding = ListItemOrderPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            with(binding) {
                // Label texts are set once here from the passed AppStringer. bind later replaces
                // promoLabel's text with the promo or coupon label and sets rdfLabel's text
                // itself.
                subtotalLabel.text = app.str(R.string.order_price_subtotal_label)
                promoLabel.text = app.str(R.string.order_price_promo_label)
                creditLabel.text = app.str(R.string.order_price_credit_label)
                shippingLabel.text = app.str(R.string.order_price_shipping_label)
                adjustmentsLabel.text = app.str(R.string.order_price_adjustments_label)
                taxLabel.text = app.str(R.string.order_price_tax_label)
                totalLabel.text = app.str(R.string.order_price_total_label)
            }

            return OrderPriceRowViewHolder(binding.root)
        }
    }
}
