/*
 * Installs CheckoutActivityContent as the activity's Compose content, which renders the checkout
 * view with the subscription options view model at initial step 2.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Sets the activity's compose content.
 */
internal class SetContentAction(
    private val activity: SubCheckoutActivity
) : () -> Unit {
    override fun invoke() {
        activity.setContent(
            content = CheckoutActivityContent(
                activity = activity,
            )
        )
    }
}
