/*
 * Handles the shipping options response. Each option is marked selected when its id matches the
 * checkout's current choice, then all of them are wrapped as GroupShippingMethod and posted to the
 * LiveData. A missing body or options list posts nothing.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.RoomShippingOptions
import com.bratevex.network.utils.Callback

import retrofit2.Call
import retrofit2.Response

class ShippingOptionsCallback internal constructor(
    private val shippingMethodsLiveData: MutableLiveData<List<ShippingMethod>>,
    private val groupCheckout: GroupCheckout) : Callback<RoomShippingOptions>() {
    override fun onResponse(call: Call<RoomShippingOptions>, response: Response<RoomShippingOptions>) {
        response.body()?.let {
            it.shippingOptions?.let { options ->
                shippingMethodsLiveData.postValue(options.map {
                    // Ids are compared as nullable values, so a null stored choice also selects an
                    // option whose id is null.
                    it.selected = groupCheckout.shippingOption?.shippingOption?.id == it.shippingOption?.id
                    GroupShippingMethod(it)
                })
            }
        }
    }
}
