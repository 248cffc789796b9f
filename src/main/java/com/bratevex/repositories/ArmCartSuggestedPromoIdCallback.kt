/*
 * Handles the response of a call whose result is never used: onResponse does nothing and calls no
 * completion.
 */
package com.bratevex.repositories

import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class ArmCartSuggestedPromoIdCallback : Callback<Response<Unit>>() {
    override fun onResponse(call: Call<Response<Unit>>, response: Response<Response<Unit>>) = Unit
}
