/*
 * Formats a Float amount as a currency string for a locale. A null locale falls back to Locale.US,
 * zero gives "FREE", and some cases append the ISO currency code.
 */
package com.bratevex.utils.extension

import com.bratevex.utils.ExceptionUtils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Float.priceString(locale: Locale? = Locale.US, itemized: Boolean = false, notFree: Boolean = true, isServer: Boolean = false): String {
    val priceLocale = locale ?: Locale.US
    val format = NumberFormat.getCurrencyInstance(priceLocale)

    if (notFree && this == 0F) {
        return "FREE"
    }

    val price = try {
        format.format(this)
    } catch (e: Exception) {
        ExceptionUtils.debugThrow("failed to format price string for: $this")
        ""
    }

    // Example: 5.5F with Locale.UK and isServer false gives "£5.50 GBP". With Locale.US the code
    // is added only when itemized is true, and isServer suppresses it in every case.
    if ((itemized || priceLocale != Locale.US) && !isServer) {
        val currencySymbol = Currency.getInstance(priceLocale).currencyCode
        return "$price $currencySymbol"
    }
    return price
}
