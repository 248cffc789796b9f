/*
 * Wraps a guest-password completion handler so that a missing response always reaches the caller
 * with an error message.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.models.room.model.users.SetGuestPasswordResponse

import kotlinx.coroutines.CoroutineScope

class SetGuestPasswordCallback (private val scope: CoroutineScope, private val onComplete: (SetGuestPasswordResponse?, String?) -> Unit)
    : (SetGuestPasswordResponse?, String?) -> Unit {

    override fun invoke(response: SetGuestPasswordResponse?, s: String?) {
        if (response != null) {
            onComplete(response, s)
        } else {
            // A null response with no message gets the app's generic error string, so onComplete
            // never receives both values null.
            onComplete(response, s ?: Bratevex.app.str(R.string.generic_error))
        }
    }
}
