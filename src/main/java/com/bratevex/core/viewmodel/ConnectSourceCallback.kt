package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class ConnectSourceCallback(private val onComplete: (String?) -> Unit) : Callback<SimpleResponse>() {

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        val success = response.isSuccessful && response.body()?.success == true
        when {
            // A null argument means success. Any other response passes its status message
            // to onComplete.
            success -> onComplete(null)
            else -> onComplete(response.message())
        }
    }

}
