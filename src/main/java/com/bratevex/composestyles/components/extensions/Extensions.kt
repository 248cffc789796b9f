/*
 * Parses "#RGB", "#RRGGBB" or a bare "RRGGBB" string into a Compose Color, and returns null for
 * anything that fails the pattern.
 */
package com.bratevex.composestyles.components.extensions

import androidx.compose.ui.graphics.Color

fun String.toColorOrNull(): Color? {
    var hexadecimalColorCode = this
    // Only six-digit input gets a "#" added, so a bare "abc" fails the pattern and returns null,
    // while "#abc" is accepted.
    if (hexadecimalColorCode.length == 6)
        hexadecimalColorCode = "#$hexadecimalColorCode"
    val hexadecimalPattern = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
    if (hexadecimalColorCode.matches(Regex(hexadecimalPattern))) {
        // parseColor only understands #RRGGBB, so expand the #RGB shorthand
        if (hexadecimalColorCode.length == 4)
            // Each digit is doubled, so "#abc" becomes "#aabbcc".
            hexadecimalColorCode = "#" + hexadecimalColorCode.drop(1).map { "$it$it" }.joinToString("")
        return Color(android.graphics.Color.parseColor(hexadecimalColorCode))
    } else
        return null
}
