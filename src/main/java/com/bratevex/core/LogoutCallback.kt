/*
 * Logs the user out through the application context and restarts at MainActivity as a fresh task.
 * Nothing happens when Bratevex.context is null.
 */
package com.bratevex.core

import android.content.Intent
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.extension.bratevex.logout
import com.bratevex.models.room.model.users.Login
import com.bratevex.network.utils.BratevexLogoutCallback

internal class LogoutCallback : BratevexLogoutCallback {
    override fun logout() {

        val context = Bratevex.context
        if (context != null) {

            Login.logout(context)

            // open the main activity
            val intent = MainActivity.newIntent(context)
            // CLEAR_TASK together with NEW_TASK drops the existing task, so no earlier screen
            // stays on the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
