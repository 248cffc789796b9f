/*
 * Moves a group checkout's subscription to a new payment method. The server is updated first. Only
 * after a successful response are the checkout and its subscription changed and saved locally.
 * Success reaches the completion as null, and each error type reaches it as a message.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.launch
import com.haroldadmin.cnradapter.NetworkResponse

internal class SetPaymentMethodSubscription(
    private val paymentMethod: PaymentMethod,
    private val model: BaseCheckoutViewModel,
    private val completion: (String?) -> Unit
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        // When the checkout is null nothing runs and the completion is never called.
        checkout?.also { cartOrderBundle ->
            // Runs only when both the subscription and the payment method are present
            Pair(cartOrderBundle.subscription, paymentMethod).let { order, card ->
                model.launch {
                    // The request pairs the subscription's id with the card's id. For example,
                    // subscription 42 and card 7 are sent as OrderPaymentMethod(42, 7).
                    when (val response =
                        model.paymentMethodsClient.updateOrderPaymentMethod(
                            OrderPaymentMethod(
                                order.id,
                                card.id
                            )
                        )) {
                        is NetworkResponse.Success -> {
                            cartOrderBundle.paymentMethod = card
                            // The subscription is read again with a safe call. Its update is
                            // started in the background with no completion callback attached.
                            cartOrderBundle.subscription?.also { subscription ->
                                subscription.paymentMethod = card
                                background({ model.orderDao.update(subscription) })
                            }
                            // The completion is attached only to the checkout update, not to the
                            // subscription update.
                            background({ model.groupCheckoutDao.update(cartOrderBundle) }) { completion(null) }
                        }
                        is NetworkResponse.NetworkError -> completion(response.error.toString())
                        is NetworkResponse.ServerError -> completion(response.body?.message ?: model.genericError)
                        is NetworkResponse.UnknownError -> completion(response.error.toString())
                    }
                }
            }
        }
    }
}
