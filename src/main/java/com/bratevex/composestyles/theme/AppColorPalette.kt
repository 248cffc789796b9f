/*
 * Names the color palettes that appColors can choose between.
 */
package com.bratevex.composestyles.theme

enum class AppColorPalette {
    BREAKFAST
}
