/*
 * Handles the series-products response when a subscription order is being reactivated. It builds a
 * GroupCheckout from the order's product and the returned product list, and copies into it the
 * order's shipping address, payment method and the order itself. Once that checkout is inserted on
 * a background job, it hides progress and opens the checkout screen in SERIES_REACTIVATION mode.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import retrofit2.Call
import retrofit2.Response

class SeriesReactivationCallback(
    private val subscription: Order,
    private val group: Group,
    private val model: CheckoutViewModel,
    private val context: Context
) : Callback<Subscription>() {
    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // If the body is null, the products list is null, or the order has no product, the
        // callback stops here without inserting anything or calling hideProgress.
        response.body()?.apply {
            products?.let { products ->
                val order = this@SeriesReactivationCallback.subscription
                order.product?.let { product ->
                    // Build a new checkout from the existing subscription
                    val checkout = GroupCheckout(group, product, products, null).apply {
                        // Unlike the buy-all flow, the address and payment method here are copied
                        // from the existing order, so the saved checkout keeps them.
                        shippingAddress = order.shippingAddress
                        paymentMethod = order.paymentMethod
                        this@apply.subscription = order
                    }
                    // Save `groupCheckout`
                    background({ model.groupCheckoutDao.insert(checkout) }) {
                        // This block runs after the insert finishes, so the checkout is already
                        // saved before the activity starts.
                        model.hideProgress()
                        // startAtLogin is always false here, whereas SeriesCheckoutHandler sets it
                        // when the address or payment method is missing.
                        context.startActivity(
                            CheckoutActivity.newIntent(context, CheckoutType.SERIES_REACTIVATION, false, true)
                        )
                    }
                }

            }
        }
    }
}
