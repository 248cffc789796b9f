/*
 * Retrofit callback for a SimpleResponse request in which neither the response handler nor the
 * failure handler does anything.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.common.SimpleResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SetBookColorCallback : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
    }
}
