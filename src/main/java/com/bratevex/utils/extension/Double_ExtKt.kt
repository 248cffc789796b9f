/*
 * Formats a price with the locale's currency format and returns FREE for zero unless freeIfZero is
 * false.
 */
package com.bratevex.utils.extension

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

fun Double.priceString(locale: Locale = Locale.US, alwaysShowCurrency: Boolean = false, roundWholeNumbers: Boolean = false, freeIfZero: Boolean = true) : String {

    val format = NumberFormat.getCurrencyInstance(locale)
    var value: Number = this
    if (this == 0.0 && freeIfZero) return "FREE"
    else if (roundWholeNumbers && this.rem(1) == 0.0) {
        value = this.roundToInt()
        format.maximumFractionDigits = 0
    }
    val formatted = format.format(value)
    // A non-US locale, or alwaysShowCurrency, appends the ISO currency code, for example " CAD"
    // for Locale.CANADA.
    return if (locale != Locale.US || alwaysShowCurrency) "$formatted ${Currency.getInstance(locale).currencyCode}" else formatted
}
