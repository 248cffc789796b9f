/*
 * Renders, under Robolectric, text in three of the theme's type families and the themed checkbox
 * inside the theme. It checks that each one shows. It then checks that a tap on the checkbox swaps
 * its unchecked image for the checked one.
 */
package com.bratevex.composestyles

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bratevex.composestyles.components.BreakfastCheckbox
import com.bratevex.composestyles.theme.BreakfastTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Compose theme the screens rest on: its typography loads the bundled fonts and its checkbox
 * draws the bundled check images, and they show.
 */
@RunWith(RobolectricTestRunner::class)
class BreakfastThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun themedTextAndCheckboxShow() {
        // Held outside the composition so the checkbox's click lambda can flip it, and the
        // recomposition then draws the other image.
        val checked = mutableStateOf(false)
        // setup drives the activity through create, start and resume, so setContent attaches to a
        // live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BreakfastTheme {
                Column {
                    // One style from each of the three type families, so a font that fails to load
                    // shows up as a missing node.
                    Text("Circular title", style = BreakfastTheme.typography.circular.title1Bold)
                    Text("Inter caption", style = BreakfastTheme.typography.inter.caption1)
                    Text("Bookmania body", style = BreakfastTheme.typography.bookmania.body)
                    BreakfastCheckbox(checked = checked.value) { checked.value = !checked.value }
                }
            }
        }
        rule.onNodeWithText("Circular title").assertIsDisplayed()
        rule.onNodeWithText("Inter caption").assertIsDisplayed()
        rule.onNodeWithText("Bookmania body").assertIsDisplayed()
        // Content descriptions match the whole text by default, so "checked" does not match
        // "unchecked": at the start only the unchecked image exists.
        rule.onNodeWithContentDescription("unchecked").assertIsDisplayed()
        rule.onNodeWithContentDescription("checked").assertDoesNotExist()
        // The click flips the state; the next lookup waits for the composition to settle, so the
        // checked image is found.
        rule.onNodeWithContentDescription("unchecked").performClick()
        rule.onNodeWithContentDescription("checked").assertIsDisplayed()
    }
}
