/*
 * Gives composables the current dims, colors and typography through static composition locals. A
 * theme wrapper fills those locals and a shapes local. It then passes the Material parts of
 * colors, typography and shapes to MaterialTheme, so Material components and readers of
 * BreakfastTheme see the same values. Outside any wrapper, each local falls back to its default
 * factory. The palette overload works out the colors and then calls the colors overload.
 */
package com.bratevex.composestyles.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

public object BreakfastTheme {

    /**
     * Retrieves the current [BreakfastDims] at the call site's position in the hierarchy.
     */
    public val dims: BreakfastDims
        /**
         * Only reads a composition local, so it is marked read-only and can be called from any
         * composable.
         */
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

/**
 * Static locals recompose the whole provided subtree when the value changes rather than tracking
 * individual reads, which suits theme values.
 */
internal val LocalBreakfastColors = staticCompositionLocalOf { defaultBreakfastColors() }
internal val LocalBreakfastDims = staticCompositionLocalOf { defaultBreakfastDims() }
/**
 * Private, so the BreakfastTheme object has no getter for shapes.
 */
private val LocalBreakfastShapes = staticCompositionLocalOf { defaultBreakfastShapes() }
internal val LocalBreakfastTypography = staticCompositionLocalOf { defaultBreakfastTypography() }

/**
 * The default typography is built from dims and the resolved colors, so passing custom dims also
 * changes the default typography.
 */
@Composable
fun BreakfastTheme(
    dims: BreakfastDims = breakfastDims(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    colorPalette: AppColorPalette = AppColorPalette.BREAKFAST,
    typography: BreakfastTypography = appTypography(dims, appColors(colorPalette, darkTheme)),
    shapes: BreakfastShapes = appShapes(),
    content: @Composable () -> Unit) {
    // Calls appColors again with the same palette and dark flag, so the provided colors match
    // those used for the default typography.
    BreakfastTheme(dims, appColors(colorPalette, darkTheme), typography, shapes, content)
}

/**
 * By default, colors come from the BREAKFAST palette and follow the system dark setting.
 */
@Composable
fun BreakfastTheme(
        dims: BreakfastDims = breakfastDims(),
        colors: BreakfastColors = appColors(AppColorPalette.BREAKFAST, isSystemInDarkTheme()),
        typography: BreakfastTypography = appTypography(dims, colors),
        shapes: BreakfastShapes = appShapes(),
        content: @Composable () -> Unit
) {
    CompositionLocalProvider(
            LocalBreakfastColors provides colors,
            LocalBreakfastDims provides dims,
            LocalBreakfastShapes provides shapes,
            LocalBreakfastTypography provides typography,
    ) {

        // Nested inside the providers, so content can read both Breakfast and Material theme
        // values.
        MaterialTheme(
                colors = colors.materialColors,
                typography = typography.materialTypography,
                shapes = shapes.materialShapes,
                content = content
        )
    }
}
