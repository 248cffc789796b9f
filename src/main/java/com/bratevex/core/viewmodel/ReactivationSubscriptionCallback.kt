/*
 * Turns a reactivation subscription response into a GroupCheckout prefilled from the earlier order
 * and inserts it, then chains through ReactivationInsertedHandler and ReactivationCheckoutStarter
 * to open the reactivation checkout.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import retrofit2.Call
import retrofit2.Response

/**
 * Handle the reactivation [Subscription] request's [Response].
 */
class ReactivationSubscriptionCallback(private val group: Group,
                                       private val order: Order,
                                       private val viewModel: CheckoutViewModel,
                                       private val context: Context) : Callback<Subscription>() {

    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // A missing body, null products or an empty product list ends here: nothing is inserted
        // and the progress is not hidden.
        response.body()?.let {
            it.products?.let { products ->
                products.firstOrNull()?.let { firstProduct ->
                    val checkout = GroupCheckout(group, firstProduct, products, null)
                    checkout.shippingAddress = order.shippingAddress
                    // The shipping option is wrapped only when the order has one; otherwise the
                    // checkout's shippingOption is left untouched.
                    order.shippingOption?.let { shipping ->
                        checkout.shippingOption = ShippingOptionDetails(shipping)
                    }
                    checkout.paymentMethod = order.paymentMethod
                    checkout.subscription = order
                    // The insert's Long result is what background hands to
                    // ReactivationInsertedHandler, which ignores it.
                    background(ReactivationInsertCheckout(viewModel, checkout),
                               ReactivationInsertedHandler(viewModel, context))
                }
            }
        }
    }
}
