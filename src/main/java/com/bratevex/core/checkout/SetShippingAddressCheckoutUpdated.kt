/*
 * Carries on the shipping-address flow after the group checkout row has been saved. Unless a
 * defaults update is already running, it asks the view model to update defaults, and
 * SetShippingAddressRefreshPrice then refreshes the price and reports null.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType

/**
 * Called once the group checkout has been saved with the new shipping address
 */
@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressCheckoutUpdated(
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val completion: (String?) -> Unit
) : Function1<Int, Unit> {

    override operator fun invoke(count: Int) {
        // While updatingDefaults is set, no second defaults update is started and the caller gets
        // null at once, so completion runs once on either branch.
        if (viewModel.updatingDefaults) {
            completion(null)
        } else {
            viewModel.updateDefaults(
                owner = owner,
                checkoutType = checkoutType,
                completion = SetShippingAddressRefreshPrice(
                    viewModel = viewModel,
                    owner = owner,
                    checkoutType = checkoutType,
                    completion = completion
                )
            )
        }
    }

}
