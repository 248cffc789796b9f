/*
 * Details row tagged DETAILS that carries an order id together with that order's shipping option,
 * shipping address and payment method, any of which may be null.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.orders.ShippingOption
import com.bratevex.models.room.model.payment.PaymentMethod

data class OrderHistoryDetailsOrderDetailsRow(val orderId: Long, val shippingOption: ShippingOption?,
                                              val shippingAddress: Address?, val paymentMethod: PaymentMethod?) :
    OrderHistoryDetailsRow(OrderHistoryDetailsRowType.DETAILS)
