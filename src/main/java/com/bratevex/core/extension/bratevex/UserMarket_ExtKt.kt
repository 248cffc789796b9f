/*
 * Locale from the market's culture string; a null market or culture falls back to the app
 * preference.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.utils.Preferences
import java.util.Locale

fun UserMarket?.getLocale(context: Context): Locale {
    this?.culture?.let { return Preferences.getLocaleFromString(it) }
    return Preferences.getLocale(context)
}
