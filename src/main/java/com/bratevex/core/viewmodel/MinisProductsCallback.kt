/*
 * Retrofit callback that pulls the product list out of a Subscription body and passes it to the
 * completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class MinisProductsCallback(private val completion: (List<Product>) -> Unit) :
    Callback<Subscription>() {
    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // When either the body or its product list is null, the completion is not invoked.
        response.body()?.let { subscription ->
            subscription.products?.let { completion.invoke(it) }
        }
    }
}
