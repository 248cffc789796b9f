/*
 * Maps a Retrofit SimpleResponse outcome to onSuccess for a 2xx reply whose body success is true,
 * and otherwise to onError; a transport failure passes the throwable's message.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.common.SimpleResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordCallback(private val onError: (String) -> Unit, private val onSuccess: () -> Unit) : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        onError(t.message ?: "Something went wrong")
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        when {
            response.isSuccessful && response.body()?.success == true -> onSuccess()
            // Non-2xx replies, handled on the next branch, always get the fixed text and ignore
            // the HTTP status message.
            response.isSuccessful -> onError(response.body()?.message ?: response.body()?.error ?: "Something went wrong")
            else -> onError("Something went wrong")
        }
    }

}
