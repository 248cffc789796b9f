/*
 * Saves a subscription order through the order DAO. It runs after the server accepted the new
 * shipping address and has no follow-up step.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.orders.Order

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressUpdateOrder(
    private val viewModel: BaseCheckoutViewModel,
    private val subscription: Order
) : Function0<Int> {

    override operator fun invoke() = viewModel.orderDao.update(subscription)

}
