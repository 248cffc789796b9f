/*
 * Retrofit callback that reports a master order item with a null error on success, or a null item
 * with the view model's generic error when the body is null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class MasterOrderItemCallback(
    private val completion: (item: MasterOrderItem?, error: String?) -> Unit,
    private val viewModel: CheckoutViewModel
) :
    Callback<MasterOrderItem>() {
    override fun onResponse(call: Call<MasterOrderItem>, response: Response<MasterOrderItem>) {
        response.body()?.let {
            completion.invoke(it, null)
        } ?: completion.invoke(null, viewModel.genericError)
    }
}
