package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.network.utils.Callback

import retrofit2.Call
import retrofit2.Response

/**
 * Passes the body of the gift note layout response to the completion.
 */
class GiftNoteTextLayoutValuesCallback(private val completion:(GiftNoteTextLayoutValues?) -> Unit) : Callback<GiftNoteTextLayoutValues>() {
    override fun onResponse(
        call: Call<GiftNoteTextLayoutValues>,
        response: Response<GiftNoteTextLayoutValues>
    ) {
        // Retrofit returns a null body for unsuccessful or empty responses, and that null is
        // passed through as is.
        completion(response.body())
    }
}
