/*
 * Follows a saved shipping-method change on a group checkout. It refreshes the checkout price
 * unless a defaults or price update is already running, and reports null either way.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.repositories.observeOnce

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingMethodCheckoutUpdated(
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val completion: (String?) -> Unit
) : Function1<Int, Unit> {

    override operator fun invoke(count: Int) {
        // For example, with updatingPrice = true no new checkoutPrice call starts, but completion
        // still runs once with null.
        if (viewModel.updatingDefaults || viewModel.updatingPrice) {
            completion(null)
        } else {
            viewModel.checkoutPrice(owner, checkoutType, false).observeOnce(owner)
            completion(null)
        }
    }

}
