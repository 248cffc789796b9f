/*
 * A Retrofit callback that turns a person response into a Boolean posted to LiveData, true only
 * when the body reports success.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bratevex.models.room.model.users.PersonResponse
import com.bratevex.network.utils.Callback

import retrofit2.Call
import retrofit2.Response

class SetUserPasswordCallback(private val booleanLiveData: MutableLiveData<Boolean>) : Callback<PersonResponse>() {
    override fun onResponse(call: Call<PersonResponse>, response: Response<PersonResponse>) {
        // A null body also posts false, and postValue allows this to run off the main thread.
        if (response.body()?.success == true) {
            booleanLiveData.postValue(true)
        } else {
            booleanLiveData.postValue(false)
        }
    }
}
