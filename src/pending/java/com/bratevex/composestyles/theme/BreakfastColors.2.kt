package com.bratevex.composestyles.theme

import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Built once when the file loads; appColors and defaultBreakfastColors both hand out this same
 * instance.
 */
private val breakfastLightColors = with(AppCustomColors) { // This means we get access to the previously defined colors
    // Arguments are positional, so the first two custom colors must stay in this order.
    // lightColors marks the Material set as light.
    BreakfastColors(
        YELLOW_AMBER,
        GRAY_MEDIUM_EMPHASIS,
        lightColors(
            primary = BreakfastColor.Brand.plum,
            primaryVariant = PINK_MAROON,
            secondary = BreakfastColor.Gray._10,
            secondaryVariant = YELLOW_CORN,
            background = BreakfastColor.white,
            surface = BreakfastColor.Gray._10,
            error = BreakfastColor.Destroy._80,
            onPrimary = BreakfastColor.white,
            onSecondary = BreakfastColor.Brand.plum,
            onBackground = BreakfastColor.Brand.plum,
            onSurface = BreakfastColor.Brand.plum,
            onError = BreakfastColor.Destroy._10,
            )
    )
}

@Composable
fun appColors(colorPalette: AppColorPalette, dark: Boolean): BreakfastColors {
    // As an expression with no else branch, every AppColorPalette value must be listed here or
    // this stops compiling.
    return when(colorPalette) {
        AppColorPalette.BREAKFAST -> breakfastLightColors
    }
}

/**
 * Plain function for callers outside a composition; returns the same object appColors gives for
 * BREAKFAST.
 */
fun defaultBreakfastColors(): BreakfastColors {
    return breakfastLightColors
}

/**
 * These extensions ignore the receiver and always return fixed BreakfastColor constants, so they
 * stay the same whatever values the instance holds.
 */
val BreakfastColors.blue
    get() = BreakfastColor.Brand.blue

val BreakfastColors.white
    get() = BreakfastColor.white

val BreakfastColors.blue_Alt
    get() = BreakfastColor.Brand.blue_Alt

val BreakfastColors.lightBlue
    get() = BreakfastColor.Brand.lightBlue

val BreakfastColors.blue_20
    get() = BreakfastColor.Brand.blue_20

val BreakfastColors.kiwi
    get() = BreakfastColor.Brand.kiwi

val BreakfastColors.blavender_10
    get() = BreakfastColor.Brand.blavender_10

val BreakfastColors.blavender_UI
    get() = BreakfastColor.Brand.blavender_UI

val BreakfastColors.beige
    get() = BreakfastColor.Brand.beige

val BreakfastColors.beige_20
    get() = BreakfastColor.Brand.beige_20

/**
 * Same constant as secondary and surface above; editing one place does not update the other.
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
 * Matches primary and the on-colors above only because both read BreakfastColor.Brand.plum.
 */
val BreakfastColors.plum
    get() = BreakfastColor.Brand.plum

val BreakfastColors.pinkAlt
    get() = BreakfastColor.Brand.pink_Alt

val BreakfastColors.lightText
    get() = BreakfastColor.Text.light

val BreakfastColors.teal
    get() = BreakfastColor.Brand.teal

val BreakfastColors.darkGreen
    get() = BreakfastColor.Brand.darkGreen

val BreakfastColors.lightGreen
    get() = BreakfastColor.Brand.lightGreen

val BreakfastColors.warn
    get() = BreakfastColor.Text.warn

/**
 * Same constant as onError above.
 */
val BreakfastColors.destroy_10
    get() = BreakfastColor.Destroy._10

/**
 * Same constant as error above.
 */
val BreakfastColors.destroy_80
    get() = BreakfastColor.Destroy._80

val BreakfastColors.notify
    get() = BreakfastColor.Text.notify

val BreakfastColors.notify_Fill
    get() = BreakfastColor.Text.notify_Fill

val BreakfastColors.red
    get() = BreakfastColor.Text.red

val BreakfastColors.success
    get() = BreakfastColor.Text.success

val BreakfastColors.success_15
    get() = BreakfastColor.Text.success_15
