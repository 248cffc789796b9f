/*
 * A header row with primary text and optional secondary styled text.
 */
package com.bratevex.core.accessories.adapter

import android.text.SpannableString

data class AccessoryHeaderRow(val primary: SpannableString, val secondary: SpannableString?)
    : AccessoryRow(AccessoryRowType.HEADER)
