/*
 * Clears the single-order checkout flag in the view model, then launches the given checkout
 * intent.
 */
package com.bratevex.core.editbook.compose

import android.content.Intent

internal data class SingleOrderCheckoutIntent(val host: EditBookComposeActivity) : (Intent) -> Unit {
    override fun invoke(singleOrderCheckoutIntent: Intent) {
        host.viewModel.setShowSingleOrderCheckout(false)

        host.startActivity(singleOrderCheckoutIntent)
    }
}
