/*
 * Only the code CAD maps to Locale.CANADA, and every other currency maps to Locale.US.
 */
package com.bratevex.utils.extension

import com.bratevex.models.room.model.users.Currency
import java.util.Locale

fun Currency.locale(): Locale {
    return if (code == "CAD") Locale.CANADA
    else Locale.US
}
