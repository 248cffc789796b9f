/*
 * Sends an order's new payment method to the server and reports the outcome through the
 * completion: null on success, otherwise an error message.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.haroldadmin.cnradapter.NetworkResponse

suspend fun setOrderPaymentMethod(
    model: BaseCheckoutViewModel,
    id: Long,
    paymentMethodId: Long,
    completion: (String?) -> Unit
) {
    // On a ServerError the message from the response body is used, and the generic error is used
    // when there is no message.
    when (val response =
        model.paymentMethodsClient.updateOrderPaymentMethod(
            OrderPaymentMethod(id, paymentMethodId)
        )) {
        is NetworkResponse.Success -> {
            completion(null)
        }
        is NetworkResponse.NetworkError -> completion(response.error.toString())
        is NetworkResponse.ServerError -> completion(response.body?.message ?: model.genericError)
        is NetworkResponse.UnknownError -> completion(response.error.toString())
    }
}
