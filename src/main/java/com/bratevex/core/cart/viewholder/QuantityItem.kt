/*
 * Holds one quantity choice for the cart spinner, and its toString gives the text the spinner
 * shows. Quantity 0 reads as remove. With pricing tiers, the text gives the total units and the
 * unit price for the chosen tier. With no tiers, it is just the number.
 */
package com.bratevex.core.cart.viewholder

import com.bratevex.core.R
import com.bratevex.models.room.model.products.PricingTier
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

class QuantityItem(
    private val app: AppStringer,
    private val holder: CartOrderItemRowViewHolder,
    private val quantity: Int,
    private val pricingTiers: List<PricingTier>? = null,
    private val tierMultiplier: Int = 1,
    private val single: String = "",
    private val multiple: String = "",
    private val quantifier: String = ""
) {
    /**
     * The tier used is the last one whose minQuantity is at or below the quantity, so the tiers
     * must be in ascending order and at least one must match. With tiers at 1 and 5, quantity 6
     * uses the tier at 5. Its price is divided by tierMultiplier to give a per-unit price.
     */
    override fun toString(): String {
        return when {
            quantity == 0 -> app.str(R.string.quantity_remove)
            pricingTiers != null -> StringBuilder()
                .append(quantity * tierMultiplier)
                .append(' ')
                .append(if (quantity == 1) single else multiple)
                .append(" (")
                .append((pricingTiers.last { it.minQuantity <= quantity }
                            .price / tierMultiplier).priceString(Preferences.getLocale(holder.binding.root.context)))
                .append(' ')
                .append(quantifier)
                .append(')')
                .toString()
            else -> quantity.toString()
        }
    }
}
