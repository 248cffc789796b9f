/*
 * Reports a password-reset reply to LiveData as a Pair: whether a body arrived, and the body's
 * success flag.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import kotlin.Pair
import retrofit2.Call
import retrofit2.Response

class ResetPasswordCallback(private val booleanLiveData: MutableLiveData<Pair<Boolean, Boolean>>) : Callback<SimpleResponse>() {


    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        response.body()?.run {
            // No body posts (false, false); a body posts (true, success).
            booleanLiveData.postValue(Pair(true, this.success))
        } ?: booleanLiveData.postValue(Pair(false, false))
    }

}
