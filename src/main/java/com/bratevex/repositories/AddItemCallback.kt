/*
 * Reduces the response to one boolean for completion, using the project's success extension: true
 * on its success branch, false on its failure branch.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.success
import retrofit2.Call
import retrofit2.Response

internal class AddItemCallback(private val completion: (Boolean) -> Unit) : Callback<ShoppingCartItem>() {
    override fun onResponse(call: Call<ShoppingCartItem>, response: Response<ShoppingCartItem>) {
        response.success(
            success = { completion(true) },
            failure = { completion(false) }
        )
    }
}
