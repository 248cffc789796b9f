/*
 * Background task that writes an order through the view model's order DAO and returns the DAO's
 * update result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.Order

internal class MinisSubscriptionSave(private val viewModel: CheckoutViewModel,
                                    private val subscription: Order) : () -> Int {
    override fun invoke(): Int {
        return viewModel.orderDao.update(subscription)
    }
}
