/*
 * Starts the subscription address change. It pairs the checkout's subscription order with the
 * chosen address and passes both to SetShippingAddressUpdateOrderShipping through the let
 * extension from utils, which takes a two-argument function.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.let

/**
 * Updates the shipping address of the checkout's subscription order
 */
@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressWithSubscription(
    private val address: Address,
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (String?) -> Unit
) : Function1<GroupCheckout?, Unit> {

    override operator fun invoke(checkout: GroupCheckout?) {
        // A null checkout ends the flow without calling completion. subscription is nullable while
        // the target takes a non-null Order, so the imported let decides whether the step runs
        // when there is no subscription.
        checkout?.let { value ->
            (value.subscription to address)
                .let(
                    SetShippingAddressUpdateOrderShipping(
                        viewModel = viewModel,
                        owner = owner,
                        checkout = value,
                        completion = completion
                    )
                )
        }
    }

}
