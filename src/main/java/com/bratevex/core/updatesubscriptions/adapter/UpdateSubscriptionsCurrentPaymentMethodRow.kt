/*
 * Holds a payment method as a row with the fixed type CURRENT_PAYMENT_METHOD.
 */
package com.bratevex.core.updatesubscriptions.adapter

import com.bratevex.models.room.model.payment.PaymentMethod

data class UpdateSubscriptionsCurrentPaymentMethodRow(val paymentMethod: PaymentMethod) : UpdateSubscriptionsRow(
    UpdateSubscriptionsRowType.CURRENT_PAYMENT_METHOD
)
