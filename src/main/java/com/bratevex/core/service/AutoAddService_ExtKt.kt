/*
 * Saves the auto-add group id and starts AutoAddService as a foreground service for any id other
 * than -1, or stops it for -1. It then announces the change under the auto-add preference key so
 * listeners can react.
 */
@file:JvmName("AutoAddService_ExtKt")

package com.bratevex.core.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.bratevex.R
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper

fun Context.setAutoAddGroupId(groupId: Long) {
    val context = this
    PreferencesHelper.set(Preferences.AUTO_ADD_GROUP_ID, groupId, context)

    if (groupId != -1L) {
        val autoAddServiceIntent = Intent(context, AutoAddService::class.java)
        ContextCompat.startForegroundService(context, autoAddServiceIntent)
    } else {
        val autoAddServiceIntent = Intent(context, AutoAddService::class.java)
        context.stopService(autoAddServiceIntent)
    }

    Preferences.notifyChanged(context.getString(R.string.preferences_auto_add_group_id))
}
