/*
 * Validates login, sign-up and password-reset input, and checks once at construction whether GDPR
 * consent must still be collected. The init coroutine asks the GDPR client for the status and
 * publishes gdprNeeded, which isValidInput reads. Until that check finishes, sign-up still
 * requires the consent box.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.utility.EmailValidator
import com.bratevex.models.room.model.gdpr.GdprStatus
import com.bratevex.network.GdprClient
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch

class LoginViewModel(private val gdprClient: GdprClient) : ViewModel() {

    var gdprNeeded: MutableLiveData<Boolean> = MutableLiveData()
        private set

    init {
        launch {
            gdprNeeded.value = !isGdprComplete()
        }
    }

    /**
     * Counts as complete only when the response succeeded and has an accepted date. A null
     * response or a failure counts as incomplete, which sets gdprNeeded to true.
     */
    private suspend fun isGdprComplete(): Boolean {
        val response = gdprClient.status().invoke<GdprStatus?>()
        var completed = false
        if (response?.success == true) {
            response.gdprModel?.dateAccepted?.let {
                completed = true
            }
        }
        return completed
    }

    fun isValidInput(
        name: String,
        email: String,
        password: String,
        uiState: LoginFragment.LoginUIState,
        gdprAccepted: Boolean,
    ): Boolean {
        // A null value (check still pending) and true both require consent; only a known false
        // skips it.
        val enableGdpr = gdprNeeded.value != false
        val gdprConfirmed = !enableGdpr || gdprAccepted
        return when (uiState) {
            LoginFragment.LoginUIState.CREATE ->
                name.isNotBlank() &&
                    EmailValidator.isValid(email) &&
                    password.length > 3 &&
                    gdprConfirmed
            LoginFragment.LoginUIState.LOGIN ->
                EmailValidator.isValid(email) &&
                    password.length >= 3
            LoginFragment.LoginUIState.FORGOT ->
                EmailValidator.isValid(email)
        }
    }
}
