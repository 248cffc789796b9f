/*
 * Builds an order-payment link from each order's id and the new method's id, then submits it.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod

internal suspend fun OrderViewModel.updatePaymentForOrders(orders: List<Order>, onComplete: (String?) -> Unit, newPaymentMethod: PaymentMethod) {
    orders.forEach { order ->
        val orderPaymentMethod = OrderPaymentMethod().also {
            it.orderId = order.id
            it.paymentMethodId = newPaymentMethod.id
        }
        // The call's return value is not used, and onComplete gets null once the loop ends, even
        // for an empty list.
        updatePaymentMethodAsync(orderPaymentMethod)
    }
    onComplete(null)
}
