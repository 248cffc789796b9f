/*
 * Composable content run inside an AnimatedVisibilityScope that renders GiftPreviewView for the
 * gift model given at construction. The activity is kept to read the person's name through
 * Preferences, which happens on every invocation, not once.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratevex.utils.Preferences

internal class StepViewContentSwapLambda9(giftSubModel: GiftSubModel, giftCheckoutActivity: GiftCheckoutActivity) :
    @Composable AnimatedVisibilityScope.() -> Unit {

    private val giftSubModel: GiftSubModel
    private val activity: GiftCheckoutActivity

    init {
        this.giftSubModel = giftSubModel
        activity = giftCheckoutActivity
    }

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        GiftPreviewView(giftSubModel, Preferences.person(activity).name)
    }
}
