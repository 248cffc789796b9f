/*
 * Logs the user out of the stored app login, then out of the Intercom client.
 */
package com.bratevex.core.utility

import android.content.Context
import com.bratevex.core.extension.bratevex.logout
import com.bratevex.models.room.model.users.Login
import io.intercom.android.sdk.Intercom

class LoginUtil {


    fun logout(context: Context) {
        Login.logout(context)
        Intercom.client().logout()
    }

}
