/*
 * Gives background and text color resource ids for a shipping message by severity: warnings get
 * yellows, errors get reds, and any other severity gets white with secondary text.
 */
package com.bratevex.core.extension.bratevex

import androidx.annotation.ColorRes
import com.bratevex.core.R
import com.bratevex.models.enums.ShippingMessageSeverity

@ColorRes
fun ShippingMessageSeverity.bgColor(): Int = when (this) {
    ShippingMessageSeverity.WARNING -> R.color.yellow_100
    ShippingMessageSeverity.ERROR -> R.color.red_10
    else -> R.color.white
}

@ColorRes
fun ShippingMessageSeverity.textColor(): Int = when (this) {
    ShippingMessageSeverity.WARNING -> R.color.yellow_800
    ShippingMessageSeverity.ERROR -> R.color.red_600
    else -> R.color.text_secondary
}
