/*
 * Holds a row's style, optional styled text for four corners, an optional tag and an optional
 * numeric identifier.
 */
package com.bratevex.core.checkout.common

import android.text.SpannableString

data class CustomItem(val style: CustomItemStyle, val topLeft: SpannableString?, val topRight: SpannableString?, val bottomLeft: SpannableString?,
                 val bottomRight: SpannableString?, val tag: String?, val identifier: Long? = null)
