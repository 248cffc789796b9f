/*
 * Puts a chosen address on a group checkout and, only when the address changed, saves the checkout
 * and hands off to the step that updates defaults and price. An unchanged address completes with
 * null and writes nothing. A null checkout does nothing at all, so completion is not called.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

/**
 * Inner function for checkout process
 */
@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressOnCheckout(
    private val address: Address,
    private val viewModel: BaseCheckoutViewModel,
    private val completion: (String?) -> Unit,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType
) : Function1<GroupCheckout?, Unit> {

    override operator fun invoke(checkout: GroupCheckout?) {
        checkout?.let { value ->
            if (value.shippingAddress != address) {
                value.shippingAddress = address

                // the shipping option is only kept while the defaults are being updated
                if (!viewModel.updatingDefaults) {
                    value.shippingOption = null
                }

                // The save returns an Int and SetShippingAddressCheckoutUpdated takes an Int, so
                // the DAO update is chained into the post-save step with the same view model,
                // owner, checkout type and completion.
                background(
                    SetShippingAddressUpdateCheckout(
                        viewModel = viewModel,
                        groupCheckout = value
                    ),
                    SetShippingAddressCheckoutUpdated(
                        viewModel = viewModel,
                        owner = owner,
                        checkoutType = checkoutType,
                        completion = completion
                    )
                )
            } else {
                completion(null)
            }
        }
    }

}
