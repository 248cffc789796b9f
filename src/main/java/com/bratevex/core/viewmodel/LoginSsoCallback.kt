/*
 * Handles an SSO login reply. On success it calls Login.login with no password, stores the
 * admin-password flag, reports the person's name and id to the application's collector, and posts
 * a success LoginResult. Otherwise it posts a failure LoginResult.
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

class LoginSsoCallback(
        private val activity: BratevexActivity,
        private val model: UserViewModel,
        private val booleanLiveData: MutableLiveData<LoginResult>
) : Callback<LoginResponse>() {

    override fun onResponse(call: Call<LoginResponse>,
                            response: Response<LoginResponse>) {
        // A missing body also posts a failure, with true as the second argument.
        response.body()?.run {
            if (success) {
                // This flow has no password, so null is passed.
                Login.login(activity, null, this, model.settingsClient)
                Preferences.setIsUsingAdminPassword(activity, this.adminPassword)

                // Session name
                (activity.application as Bratevex).collector.onGeneric(
                        Chatter.Screen.SESSION, "Name", "", person?.name, person?.name)
                (activity.application as Bratevex).collector.onGeneric(
                        Chatter.Screen.SESSION, "PersonId", "", personId, personId)

                booleanLiveData.postValue(LoginResult(true, false, null))
            } else {
                // Unlike the password callback, a failure always passes true as the second
                // argument and ignores the reply's userExists; an empty message becomes null.
                booleanLiveData.postValue(LoginResult(false, true, if (message?.isNotEmpty() == true) message else null))
            }
        } ?: booleanLiveData.postValue(LoginResult(false, true, null))
    }

}
