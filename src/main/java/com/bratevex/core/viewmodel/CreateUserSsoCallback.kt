/*
 * Publishes the body of an SSO create-user response to the given LiveData, with postValue so it
 * can run off the main thread.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class CreateUserSsoCallback(private val createResponseLiveData: MutableLiveData<CreateResponse>) : Callback<CreateResponse>() {

    override fun onResponse(call: Call<CreateResponse>, response: Response<CreateResponse>) {
        // No body means no update.
        response.body()?.run { createResponseLiveData.postValue(this) }
    }

}
