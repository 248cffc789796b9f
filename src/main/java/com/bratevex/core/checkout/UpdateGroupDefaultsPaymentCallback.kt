/*
 * handles a payment-methods response by picking the selected method, or else the first, and
 * setting it on the checkout; the dispatch group is left once that set call reports back, or at
 * once when there is no method to pick.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.network.utils.Callback

import retrofit2.Call
import retrofit2.Response

class UpdateGroupDefaultsPaymentCallback(val model: BaseCheckoutViewModel, val owner: LifecycleOwner, val checkoutType: CheckoutType, val defaultsGroup: DispatchGroup): Callback<PaymentMethodsResponse>() {
    // selects the selected (or first) payment method for the checkout
    override fun onResponse(call: Call<PaymentMethodsResponse>, response: Response<PaymentMethodsResponse>?) {
        // a null response or body gives null here, which reaches the direct leave below.
        val paymentMethods = response?.body()?.paymentMethods
        val method = paymentMethods?.find { it.selected } ?: paymentMethods?.firstOrNull()
        method?.let {
            model.setPaymentMethod(owner, checkoutType, it, null) {
                defaultsGroup.leave()
            }
        } ?: defaultsGroup.leave()
    }
}
