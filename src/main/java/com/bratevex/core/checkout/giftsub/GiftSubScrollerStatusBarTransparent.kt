/*
 * Sets the status bar to transparent with dark icons, so the screen shows through behind dark
 * status icons.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController

private class GiftSubScrollerStatusBarTransparent(
    private val systemUiController: SystemUiController
) : () -> Unit {

    override fun invoke() {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = true
        )
    }
}
