/*
 * Handles a password login reply. On success it calls Login.login with the password, stores the
 * admin-password flag, reports the name and ids to the application's collector, and then posts a
 * success LoginResult. Otherwise it posts a failure LoginResult. Posting comes last, so it follows
 * all the other steps.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bratevex.chatter.api.Chatter
import com.bratevex.core.Bratevex
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.login
import com.bratevex.core.fragment.LoginResult
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.LoginResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utils.Preferences
import retrofit2.Call
import retrofit2.Response

class LoginCallback(
        private val activity: BratevexActivity,
        private val password: String,
        private val model: UserViewModel,
        private val booleanLiveData: MutableLiveData<LoginResult>
) : Callback<LoginResponse>() {

    override fun onResponse(call: Call<LoginResponse>,
                            response: Response<LoginResponse>) {
        // A missing body is a failure whose second LoginResult argument is false.
        response.body()?.run {
            if (success) {
                Login.login(activity, password, this, model.settingsClient)
                // The activity's application must be a Bratevex instance, or the casts below throw
                // ClassCastException.
                Preferences.setIsUsingAdminPassword(activity, this.adminPassword)

                // Session name
                (activity.application as Bratevex).collector.onGeneric(
                        Chatter.Screen.SESSION, "Name", "", person?.name, person?.name)
                (activity.application as Bratevex).collector.onGeneric(
                        Chatter.Screen.SESSION, "PersonId", "", personId, personId)
                (activity.application as Bratevex).collector.onGeneric(
                        Chatter.Screen.SESSION, "PersonId Long", "", person?.longId?.toString(), person?.longId?.toString())

                booleanLiveData.postValue(LoginResult(true, false, null))
            } else {
                // A failure forwards the reply's userExists; an empty or null message becomes
                // null.
                booleanLiveData.postValue(LoginResult(false, userExists, if (message?.isNotEmpty() == true) message else null))
            }
        } ?: booleanLiveData.postValue(LoginResult(false, false, null))
    }

}
