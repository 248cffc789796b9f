/*
 * Moves the shared step counter back by one, or finishes the activity when it is already on step
 * 1.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.runtime.MutableState

internal class StepBackAction(
    private val currentStep: MutableState<Int>,
    private val activity: GiftCheckoutActivity
) : () -> Unit {
    override fun invoke() {
        // Step 1 is the floor for this decrement, so going back from it leaves the screen and the
        // counter never drops to 0 here.
        if (currentStep.value == 1) {
            activity.finish()
        } else {
            currentStep.value -= 1
        }
    }
}
