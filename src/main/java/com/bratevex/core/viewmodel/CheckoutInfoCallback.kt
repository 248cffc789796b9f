/*
 * Stores the checkout info body in the shared ref and leaves the dispatch group, as one of the two
 * requests CheckoutDialogLambda waits on.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.network.utils.Callback

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Response

internal class CheckoutInfoCallback(
    private val checkoutInfo: Ref.ObjectRef<ShoppingCartCheckoutInfo>,
    private val dispatchGroup: DispatchGroup
) : Callback<ShoppingCartCheckoutInfo>() {
    override fun onResponse(
        call: Call<ShoppingCartCheckoutInfo>,
        response: Response<ShoppingCartCheckoutInfo>
    ) {
        // Retrofit gives a null body for unsuccessful responses, which leaves the ref null.
        checkoutInfo.element = response.body()
        dispatchGroup.leave()
    }
}
