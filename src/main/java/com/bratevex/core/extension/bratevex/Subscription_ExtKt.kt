/*
 * Uses the order's market culture as its locale, or else the app's preferred locale; a null order
 * also falls back.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.Preferences
import java.util.Locale

fun Order?.getLocale(context: Context): Locale {
    this?.userMarket?.culture?.let { return Preferences.getLocaleFromString(it) }
    return Preferences.getLocale(context)
}
