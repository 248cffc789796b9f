/*
 * Defines the app's raw color constants as ARGB longs (0xAARRGGBB), grouped into nested objects by
 * use. The theme getters and extension properties read them directly, so a change here shows up
 * everywhere they are used. Some groups reuse another group's constant by reference, while others
 * repeat the same hex value as a separate constant.
 */
package com.bratevex.composestyles.theme

import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object BreakfastColor {
    val White = Color(0xFFFFFFFF)

    /**
     * Error tones. Destroy._80 becomes the Material error color and Destroy._10 becomes onError.
     */
    object Destroy {
        val _10 = Color(0xFFFFE1E5)
        val _80 = Color(0xFFFA5D66)
    }

    object Brand {
        val Beige = Color(0xFFF2DFD2)
        val Beige_20 = Color(0xFFF7F5F0)
        val Beige_Alt = Color(0xFFE0B49E)
        val Blue = Color(0xFF8AA3ED)
        val Blue_Alt = Color(0xFF627AE5)
        val Blavender_10 = Color(0xFFE1E8FE)
        val Blavender_UI = Color(0xFF5B60DF)
        val Blue_20 = Color(0xFFDFE5FC)
        val Kiwi = Color(0xFFDBF36D)
        val Plum = Color(0xFF23022E)
        val Teal = Color(0xFF44CFB4)
        val Pink_Alt = Color(0xFFD258C1)
        val DarkGreen = Color(0xFF024A4F)
        val LightGreen = Color(0xFFE2F4F0)
        val LightBlue = Color(0xFF87A1EF)
    }

    /**
     * Steps are listed out of numeric order. _60 and _80 have the same hex values as Text.Subhead
     * and Text.Caption, but they are separate constants, so editing one leaves the other
     * unchanged.
     */
    object Gray {
        val _900 = Color(0xFF27303F)
        val _700 = Color(0xFF52627A)
        val _400 = Color(0xFFB8C3D1)
        val _500 = Color(0xFF97A6BA)
        val _600 = Color(0xFF7A899F)
        val _200 = Color(0xFFE3E9F3)
        val _100 = Color(0xFFF1F5F9)
        val _50 = Color(0xFFF8FAFC)
        val _10 = Color(0xFFF9FAFF)
        val _20 = Color(0xFFECF0F6)
        val _30 = Color(0xFFD3DDE7)
        val _60 = Color(0xFF8BA1B2)
        val _80 = Color(0xFF607A94)

        val _SilverBack = Color(0xFFC9C9C9)
        val _Background = Color(0xFFF7F8F9)
        val _Unfocused = Color(0xFFD9DAE0)
        val _Selection = Color(0xFFF0F0F2)
        val _Subtitle = Color(0xFF4D546D)
        val _Title = Color(0xFF010B2D)
        val _Eyebrow = Color(0xFF808596)
        val _Accent = Color(0xFFB3B6C0)
    }

    object Text {
        /**
         * Points to the top-level White rather than copying it, so both always stay equal.
         */
        val White = BreakfastColor.White
        val Caption = Color(0xFF607A94)
        val Title = Color(0xFF042034)
        val Subhead = Color(0xFF8BA1B2)
        val Body = Color(0xFF2A4962)
        /**
         * Alpha 0x99 (153 of 255) gives about 60% opacity over a near-white tint.
         */
        val Light = Color(0x99F5F5F5)
        val Warn = Color(0xFFFFBD13)
        /**
         * Refers to Gray._30 itself, and BreakfastColors.textPlaceholder reads this value.
         */
        val Callout = Gray._30
        val Notify = Color(0xFFF75E42)
        val Notify_Fill = Color(0xFFFEEFF0)
        val Success = Color(0xFF00C48C)
        /**
         * Same RGB as Success with alpha 0x26 (38 of 255), which is about 15% opacity.
         */
        val Success_15 = Color(0x2600C48C)
        val Red = Color(0xFFEB6044)
    }
}
