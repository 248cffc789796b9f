/*
 * Retrofit callback for a promo list that hands the response body to the completion, substituting
 * an empty list when the body is null, so the completion never receives null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.promos.Promo
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class ManagementPromosCallback(private val completion: (List<Promo>) -> Unit) :
    Callback<List<Promo>>() {

    override fun onResponse(call: Call<List<Promo>>, response: Response<List<Promo>>) {
         response.body()?.let {
             completion.invoke(it)
         } ?: completion.invoke(listOf<Promo>())
    }

}
