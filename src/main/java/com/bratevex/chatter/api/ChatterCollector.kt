package com.bratevex.chatter.api

import android.content.Context
import android.util.Log
import com.bratevex.utils.Preferences

/**
 * Collects debug records (analytics events, app-string lookups, session facts) for the developer.
 * With the "chuckv" developer setting on, each record is written to the log; otherwise nothing
 * happens.
 */
class ChatterCollector(private val context: Context, private val showNotification: Boolean) {

    fun onGeneric(screen: Chatter.Screen, name: String?, source: String?, summary: String?, detail: String?) {
        if (Preferences.verboseChuck(context)) {
            Log.v("Chatter", "$screen $name ${source ?: ""}: ${summary ?: ""}")
        }
    }
}
