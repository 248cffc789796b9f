/*
 * Shows a checkout message as a long toast on the activity, then turns off its view model's
 * single-order checkout display.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast

internal class SingleOrderableCheckoutMessageHandler(
    private val activity: EditBookComposeActivity,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        activity.viewModel.setShowSingleOrderCheckout(false)
    }
}
