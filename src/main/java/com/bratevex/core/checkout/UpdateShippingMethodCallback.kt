/*
 * handles a shipping-options response by picking the default option, or else the first, wrapping
 * it in GroupShippingMethod and setting it on the checkout, then leaving the dispatch group once
 * that set call reports back.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.orders.RoomShippingOptions
import com.bratevex.network.utils.Callback

import retrofit2.Call
import retrofit2.Response

class UpdateShippingMethodCallback(val model: BaseCheckoutViewModel, val owner: LifecycleOwner, val checkoutType: CheckoutType, val defaultsGroup: DispatchGroup): Callback<RoomShippingOptions>() {
    // selects the default (or first) shipping method for the checkout
    override fun onResponse(call: Call<RoomShippingOptions>, response: Response<RoomShippingOptions>?) {
        // a null list reaches the outer leave and an empty list the inner one, so each path still
        // leaves the group.
        val shipping = response?.body()?.shippingOptions

        shipping?.let {
            val ship = shipping.find { it.isDefault } ?: shipping.firstOrNull()

            ship?.let {
                model.setShippingMethod(owner, checkoutType, GroupShippingMethod(it)) {
                    defaultsGroup.leave()
                }
            } ?: defaultsGroup.leave()
        } ?: defaultsGroup.leave()
    }
}
