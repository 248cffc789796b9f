/*
 * Builds a shipping options request from one address and the checkout's group and product ids. The
 * call is queued with ShippingOptionsCallback, which later fills the same LiveData.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.Shipping

internal class ShippingOptionsRequest(
    private val viewModel: CheckoutViewModel,
    private val shippingMethodsLiveData: MutableLiveData<List<ShippingMethod>>) : (GroupCheckout, Address) -> Unit {
    override fun invoke(groupCheckout: GroupCheckout, address: Address) {
        val mCall = viewModel.ordersClient.getRoomShippingOptions(
            Shipping(address.id, groupCheckout.group.id, groupCheckout.product.id, null, null)
        )
        // enqueue returns at once, so the list arrives only through the LiveData.
        mCall.enqueue(ShippingOptionsCallback(shippingMethodsLiveData, groupCheckout))
    }
}
