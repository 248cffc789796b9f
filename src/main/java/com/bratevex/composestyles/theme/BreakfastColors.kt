/*
 * Builds the app's theme color set. BreakfastColors wraps a Material Colors object and forwards
 * the standard roles to it. Text and brand colors are read straight from BreakfastColor. A single
 * light instance is created when the file is first loaded, and both appColors and
 * defaultBreakfastColors return that same object. Top-level extension properties on
 * BreakfastColors then expose further raw constants under theme-style names.
 */
package com.bratevex.composestyles.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only the materialColors argument changes what the Material-role getters return. The text getters
 * and extensions return the same values whatever is passed in.
 */
class BreakfastColors(
    val linkTextColor: Color,
    private val subtitleTextColor: Color,
    val materialColors: Colors
) {
    /**
     * These getters are evaluated on each read and forward to materialColors, so they reflect
     * whatever was passed to lightColors.
     */
    val primary: Color
        get() = materialColors.primary

    val secondary: Color
        get() = materialColors.secondary

    val error: Color
        get() = materialColors.error

    val onPrimary: Color
        get() = materialColors.onPrimary

    val onSecondary: Color
        get() = materialColors.onSecondary

    val onBackground: Color
        get() = materialColors.onBackground

    val onError: Color
        get() = materialColors.onError

    // Texts
    val title: Color
        get() = BreakfastColor.Text.Title

    /**
     * Reads a fixed constant, so every BreakfastColors instance returns the same value.
     */
    val subhead: Color
        get() = BreakfastColor.Text.Subhead

    val caption: Color
        get() = BreakfastColor.Text.Caption

    val body: Color
        get() = BreakfastColor.Text.Body

    /**
     * Resolves to BreakfastColor.Gray._30 through Text.Callout.
     */
    val textPlaceholder: Color
        get() = BreakfastColor.Text.Callout

    /**
     * The screen background behind the self-publishing (edit book) views.
     */
    val selfPublishingBG: Color
        get() = BreakfastColor.Gray._Background
}

/**
 * A private top-level value, built once and shared by every caller.
 */
private val breakfastLightColors = with(AppCustomColors) { // This means we get access to the previously defined colors
    // The arguments are positional. The first fills linkTextColor and the second fills
    // subtitleTextColor, so swapping them swaps those roles.
    BreakfastColors(
        YELLOW_AMBER,
        GRAY_MEDIUM_EMPHASIS,
        lightColors(
            primary = BreakfastColor.Brand.Plum,
            primaryVariant = PINK_MAROON,
            secondary = BreakfastColor.Gray._10,
            secondaryVariant = YELLOW_CORN,
            background = BreakfastColor.White,
            surface = BreakfastColor.Gray._10,
            error = BreakfastColor.Destroy._80,
            onPrimary = BreakfastColor.White,
            onSecondary = BreakfastColor.Brand.Plum,
            onBackground = BreakfastColor.Brand.Plum,
            onSurface = BreakfastColor.Brand.Plum,
            onError = BreakfastColor.Destroy._10,
            )
    )
}

/**
 * The when must cover every AppColorPalette constant, so adding a constant fails to compile until
 * it gets a branch here. The branch is chosen from colorPalette alone.
 */
@Composable
fun appColors(colorPalette: AppColorPalette, dark: Boolean): BreakfastColors {
    return when(colorPalette) {
        AppColorPalette.BREAKFAST -> breakfastLightColors
    }
}

/**
 * Returns the same instance as appColors(AppColorPalette.BREAKFAST, …), but it can be called
 * outside a composable.
 */
fun defaultBreakfastColors(): BreakfastColors {
    return breakfastLightColors
}

/**
 * Each extension ignores its receiver and returns a fixed BreakfastColor constant, so the result
 * is identical for any instance.
 */
val BreakfastColors.blue
    get() = BreakfastColor.Brand.Blue

val BreakfastColors.white
    get() = BreakfastColor.White

val BreakfastColors.blue_Alt
    get() = BreakfastColor.Brand.Blue_Alt

val BreakfastColors.lightBlue
    get() = BreakfastColor.Brand.LightBlue

val BreakfastColors.blue_20
    get() = BreakfastColor.Brand.Blue_20

val BreakfastColors.kiwi
    get() = BreakfastColor.Brand.Kiwi

val BreakfastColors.blavender_10
    get() = BreakfastColor.Brand.Blavender_10

val BreakfastColors.blavender_UI
    get() = BreakfastColor.Brand.Blavender_UI

/**
 * Returns the same color as blavender_UI.
 */
val BreakfastColors.blavender
    get() = BreakfastColor.Brand.Blavender_UI

/**
 * Uses Compose's built-in black, not a BreakfastColor constant.
 */
val BreakfastColors.black
    get() = Color.Black

val BreakfastColors.beige
    get() = BreakfastColor.Brand.Beige

val BreakfastColors.beige_20
    get() = BreakfastColor.Brand.Beige_20

/**
 * In the light instance this equals secondary and surface, which are also Gray._10.
 */
val BreakfastColors.gray_10
    get() = BreakfastColor.Gray._10

val BreakfastColors.gray_20
    get() = BreakfastColor.Gray._20

val BreakfastColors.gray_30
    get() = BreakfastColor.Gray._30

val BreakfastColors.gray_60
    get() = BreakfastColor.Gray._60

val BreakfastColors.gray_80
    get() = BreakfastColor.Gray._80

/**
 * Duplicates gray_20. The same is true of gray30 and gray_30.
 */
val BreakfastColors.gray20
    get() = BreakfastColor.Gray._20

val BreakfastColors.gray30
    get() = BreakfastColor.Gray._30

val BreakfastColors.gray100
    get() = BreakfastColor.Gray._100

val BreakfastColors.gray_SilverBack
    get() = BreakfastColor.Gray._SilverBack

val BreakfastColors.gray_Background
    get() = BreakfastColor.Gray._Background

val BreakfastColors.gray_Unfocused
    get() = BreakfastColor.Gray._Unfocused

val BreakfastColors.gray_Selection
    get() = BreakfastColor.Gray._Selection

val BreakfastColors.gray_Title
    get() = BreakfastColor.Gray._Title

val BreakfastColors.gray_Subtitle
    get() = BreakfastColor.Gray._Subtitle

val BreakfastColors.gray_Eyebrow
    get() = BreakfastColor.Gray._Eyebrow

val BreakfastColors.gray_Accent
    get() = BreakfastColor.Gray._Accent

val BreakfastColors.gray200
    get() = BreakfastColor.Gray._200

val BreakfastColors.gray400
    get() = BreakfastColor.Gray._400

val BreakfastColors.gray600
    get() = BreakfastColor.Gray._600

val BreakfastColors.gray700
    get() = BreakfastColor.Gray._700

val BreakfastColors.gray900
    get() = BreakfastColor.Gray._900

/**
 * Matches primary and the on-colors above only because both read BreakfastColor.Brand.Plum.
 */
val BreakfastColors.plum
    get() = BreakfastColor.Brand.Plum

val BreakfastColors.pinkAlt
    get() = BreakfastColor.Brand.Pink_Alt

/**
 * Semi-transparent, so it shows as a light tint that depends on what lies beneath.
 */
val BreakfastColors.lightText
    get() = BreakfastColor.Text.Light

val BreakfastColors.teal
    get() = BreakfastColor.Brand.Teal

val BreakfastColors.darkGreen
    get() = BreakfastColor.Brand.DarkGreen

val BreakfastColors.lightGreen
    get() = BreakfastColor.Brand.LightGreen

val BreakfastColors.warn
    get() = BreakfastColor.Text.Warn

val BreakfastColors.destroy_10
    get() = BreakfastColor.Destroy._10

/**
 * In the light instance this equals the error color.
 */
val BreakfastColors.destroy_80
    get() = BreakfastColor.Destroy._80

val BreakfastColors.notify
    get() = BreakfastColor.Text.Notify

val BreakfastColors.notify_Fill
    get() = BreakfastColor.Text.Notify_Fill

val BreakfastColors.red
    get() = BreakfastColor.Text.Red

val BreakfastColors.success
    get() = BreakfastColor.Text.Success

/**
 * Success at about 15% opacity, suited as a fill behind Success-colored content.
 */
val BreakfastColors.success_15
    get() = BreakfastColor.Text.Success_15
