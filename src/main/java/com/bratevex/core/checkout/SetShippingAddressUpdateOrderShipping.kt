/*
 * Sends an order's new shipping address to the orders client and, when the server accepts it,
 * mirrors the change locally. The checkout and, when present, its subscription both get the
 * address. The order is saved in one background call and the checkout in another, whose follow-up
 * reports null, so completion waits only on the checkout save.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.utils.extension.background

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressUpdateOrderShipping(
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkout: GroupCheckout,
    private val completion: (String?) -> Unit
) : Function2<Order, Address, Unit> {

    /**
     * The request carries only the order id and the address id, not the address fields.
     */
    override operator fun invoke(subscription: Order, address: Address) {
        // The call emits its one result: a refusal (an error status or a body without success)
        // reports the server's message and saves nothing.
        viewModel.ordersClient.updateShippingAddress(
            orderShippingAddress = OrderShippingAddress(
                subscription.id,
                address.id
            )
        ).observe(owner, { response ->
            if (response.body?.success != true) return@observe completion(response.body?.message ?: viewModel.genericError)
            checkout.shippingAddress = address
            // A checkout without a subscription skips the order save, but the address is still set
            // on the checkout and saved.
            checkout.subscription?.let { s ->
                s.shippingAddress = address
                background(
                    SetShippingAddressUpdateOrder(
                        viewModel = viewModel,
                        subscription = s
                    )
                )
            }
            // Completion is tied to this checkout save and is not sequenced after the order save
            // started above.
            background(
                SetShippingAddressUpdateCheckoutAfterOrder(
                    viewModel = viewModel,
                    groupCheckout = checkout
                ),
                SetShippingAddressFinish(
                    completion = completion
                )
            )
        })
    }

}
