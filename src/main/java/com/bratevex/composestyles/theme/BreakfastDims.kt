/*
 * Gathers text sizes, button radii and heights, and list paddings into one value object, builds a
 * single instance of it, and hands that same instance out through both a composable and a plain
 * function. Callers outside the module cannot build their own, because the constructor is
 * internal.
 */
package com.bratevex.composestyles.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only buttonHeightSmall, buttonHeightLarge and iconSize are readable outside; the private fields still take
 * part in equals, hashCode and toString.
 */
data class BreakfastDims internal constructor(
    private val textSizeSmall: TextUnit,
    private val textSizeMedium: TextUnit,
    private val textSizeRegular: TextUnit,
    private val textSizeExtraBig: TextUnit,
    private val textSizeH1: TextUnit,
    private val textSizeH2: TextUnit,
    private val textSizeH3: TextUnit,
    private val buttonRadiusRegular: Dp,
    private val buttonRadiusBig: Dp,
    val buttonHeightSmall: Dp,
    private val buttonHeightMedium: Dp,
    val buttonHeightLarge: Dp,
    private val buttonHeightXl: Dp,
    private val buttonHeightXxl: Dp,
    private val listItemStartPadding: Dp,
    private val listItemEndPadding: Dp,
) {
    /** The box of a small icon set beside a caption or button label. */
    val iconSize: Dp get() = 16.dp
}

/**
 * The one shared set of values. Text sizes use sp so they follow the user's font scale, while
 * radii, heights and paddings use dp.
 */
private val regularBreakfastDims = BreakfastDims(
    textSizeSmall =  12.sp,
    textSizeMedium =  14.sp,
    textSizeRegular =  16.sp,
    textSizeExtraBig =  42.sp,
    textSizeH1 =  96.sp,
    textSizeH2 =  60.sp,
    textSizeH3 =  48.sp,
    buttonRadiusRegular =  10.dp,
    buttonRadiusBig =  16.dp,
    buttonHeightSmall =  36.dp,
    buttonHeightMedium =  40.dp,
    buttonHeightLarge =  44.dp,
    buttonHeightXl =  48.dp,
    buttonHeightXxl =  60.dp,
    listItemStartPadding =  27.dp,
    listItemEndPadding =  30.dp,
)

@Composable
fun breakfastDims(): BreakfastDims {
    // Reads no composition state and returns the shared object on every call.
    return regularBreakfastDims
}

/**
 * Can be called outside composition, for example for default arguments. It returns the identical
 * object, so it is === to breakfastDims().
 */
fun defaultBreakfastDims(): BreakfastDims {
    return regularBreakfastDims
}
