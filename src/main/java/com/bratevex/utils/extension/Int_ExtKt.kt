/*
 * Int helpers: mapping a sentinel to null, null-propagating comparisons, and an integer currency
 * formatter.
 */
package com.bratevex.utils.extension

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Int.nullIfInvalid(invalidValue: Int = -1): Int? {
    return if (this == invalidValue) {
        null
    }
    else {
        this
    }
}

/**
 * Returns null, not false, for a null receiver, giving callers three possible outcomes.
 */
fun Int?.greaterThan(check: Int): Boolean? {
    return this?.let { it > check }
}

fun Int?.greaterThanOrEqual(check: Int): Boolean? {
    return this?.let { it >= check }
}

/**
 * Zero returns "FREE" before any formatting. Example: 1999 with extended true and Locale.US drops
 * the fraction digits, giving "$1,999". Setting recurring, or using any non-US locale, appends the
 * currency code after a space.
 */
fun Int.priceString(locale: Locale = Locale.US, recurring: Boolean = false, extended: Boolean = false): String {
    val format = NumberFormat.getCurrencyInstance(locale)
    if (this == 0) {
        return "FREE"
    }
    else {
        if (extended) {
            format.maximumFractionDigits = 0
        }
        var price = format.format(this)
        if (recurring || locale != Locale.US) {
            val currencySymbol = Currency.getInstance(locale).currencyCode
            price = "$price $currencySymbol"
        }
        return price
    }
}
