/*
 * For a non-null cart, observes its shipping option presentations and feeds each non-null emission
 * through ShippingOptionsMapper into the shared LiveData. A null cart does nothing.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.cart.ShoppingCart

internal class ShoppingCartShippingObserver(
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val shippingMethodsLiveData: MutableLiveData<List<ShippingMethod>>) : (ShoppingCart?) -> Unit {
    override fun invoke(shoppingCart: ShoppingCart?) {
        if (shoppingCart != null) {
            // Each call adds a further observer bound to owner's lifecycle.
            viewModel.cartRepository.shippingOptionPresentations(shoppingCart.id).observe(owner, Observer {
                if (it != null) {
                    it.process(ShippingOptionsMapper(shippingMethodsLiveData))
                }
            })
        }
    }
}
