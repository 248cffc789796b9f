package com.bratevex.core.checkout

import android.app.Activity
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.orders.OrderBookResponse
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.let
import retrofit2.Call
import retrofit2.Response

/**
 * ## GroupCheckoutPaymentCallback
 * Class to handle and wrap submitting the order for a [GroupCheckout].
 *
 * @property model              The owning [BaseCheckoutViewModel]
 * @property checkoutActivity   A nullable Activity to post analytics events to
 * @property showConfirmation   The function that accepts a checkout for order confirmation
 * @property completion         Receives the generic error when the response or its order is missing
 */
internal class GroupCheckoutPaymentCallback(
        private val model: BaseCheckoutViewModel,
        private val checkoutActivity: Activity?,
        private val showConfirmation: (GroupCheckout, Long?, Boolean?) -> Unit,
        private val completion: (String?) -> Unit
) : (GroupCheckout, PaymentMethod) -> Unit {

    /**
     * The group id falls back to the group's own id when groupId is null. Absent address, shipping
     * option and coupon are sent as null.
     */
    override fun invoke(groupCheckout: GroupCheckout, paymentMethod: PaymentMethod) {
        // Submit the order
        model.ordersClient
                .orderBook(OrderBook(
                        groupCheckout.product.id,
                        groupCheckout.groupId ?: groupCheckout.group.id,
                        groupCheckout.bookId,
                        paymentMethod.id,
                        groupCheckout.shippingAddress?.id,
                        null,
                        groupCheckout.shippingOption?.shippingOption?.id,
                        groupCheckout.quantity,
                        groupCheckout.couponCode?.code))
                        // OrderBook carries no gift note, starting volume, loyalty flow or gift id,
                        // so those checkout values are not sent with the order.
                .enqueue(object : Callback<OrderBookResponse>() {

                    // Order events are sent before any nickname request, so they are recorded even
                    // if that request never returns.
                    override fun onResponse(call: Call<OrderBookResponse>, response: Response<OrderBookResponse>?) {
                        // The lambda only runs when both the body and its order are present
                        if (Pair(response?.body(), response?.body()?.order).let { orderResponse, order ->
                                    // Without an activity the order events are not sent.
                                    checkoutActivity?.let { model.sendGroupOrderEvents(it, groupCheckout, order.id, orderResponse.firstOrder) }
                                    // With a nickname, confirmation waits for the nickname
                                    // response. Without one, it is shown immediately through the
                                    // elvis branch.
                                    groupCheckout.nickname?.let {
                                        model.ordersClient.setSubscriptionNickname(
                                                order.id,
                                                SubscriptionNickname(order.id, it))
                                                .enqueue(object : Callback<SimpleResponse>() {

                                                    // The nickname response's status is not checked, so
                                                    // confirmation follows any response.
                                                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                                                        showConfirmation(groupCheckout, order.id, orderResponse.firstOrder)
                                                    }
                                                })
                                    } ?: showConfirmation(groupCheckout, order.id, orderResponse.firstOrder)
                                } == null)
                            // This runs only when the body or its order is missing. In that case
                            // the let yields null and the generic error replaces confirmation.
                            completion(model.genericError)
                    }
                })
    }
}
