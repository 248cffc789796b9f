/*
 * When the estimate call returns a price estimate, shows an alert that the cart price is an
 * estimated USD amount, then marks the cart fragment as having checked the estimate.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate

internal class EstimatedPriceCallback constructor(
        private val fragment: CartFragment,
) : (ShoppingCartChargeEstimate?) -> Unit {

    override fun invoke(estimate: ShoppingCartChargeEstimate?) {
        // A null estimate shows no dialog, but the flag below is still set.
        estimate?.let {
            BreakfastDialogFragment().apply {
                setTitle("Paypal Price Alert")
                setMessage("The price displayed is the estimated price in USD based on current exchange rates. To view the price in local currency, please select a different payment method.")

                setPositiveButton(
                        "Got it",
                        DismissDialogAction(this)
                )

                // The new dialog is not attached yet, so the host fragment's activity is used
                fragment.activity?.supportFragmentManager?.let {
                    show(it, "estimated price")
                }
            }
        }
        // This is set whether or not a dialog was shown, and OnCreatePricesHandler reads it to
        // decide whether to request the estimate again.
        fragment.hasCheckedEstimatedPrice = true
    }
}
