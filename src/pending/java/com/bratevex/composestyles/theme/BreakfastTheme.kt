package com.bratevex.composestyles.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Each getter reads a composition local, so it works only during composition and returns the value
 * from the nearest enclosing provider.
 */
public object BreakfastTheme {

    /**
     * Retrieves the current [BreakfastDims] at the call site's position in the hierarchy.
     */
    public val dims: BreakfastDims
        @Composable
        @ReadOnlyComposable
        get() = LocalBreakfastDims.current

    /**
     * Retrieves the current [BreakfastColors] at the call site's position in the hierarchy.
     */
    public val colors: BreakfastColors
        @Composable
        @ReadOnlyComposable
        get() = LocalBreakfastColors.current

    /**
     * Retrieves the current [BreakfastTypography] at the call site's position in the hierarchy.
     */
    public val typography: BreakfastTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalBreakfastTypography.current

}
