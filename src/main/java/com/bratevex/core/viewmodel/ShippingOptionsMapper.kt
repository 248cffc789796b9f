/*
 * Wraps each cart shipping option presentation as a CartShippingMethodPresentation and posts the
 * list to the shared LiveData, replacing the previous list. An empty input posts an empty list.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.cart.ShippingOptionPresentation

internal class ShippingOptionsMapper(private val shippingMethodsLiveData: MutableLiveData<List<ShippingMethod>>) : (List<ShippingOptionPresentation>) -> Unit {
    override fun invoke(optionsPresentations: List<ShippingOptionPresentation>) {
        shippingMethodsLiveData.postValue(optionsPresentations.map {
            CartShippingMethodPresentation(it)
        })
    }
}
