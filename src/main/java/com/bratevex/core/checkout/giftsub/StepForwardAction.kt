/*
 * Advances the shared step counter by one while it is below 3, hiding the soft keyboard first, and
 * calls onContinue instead once it reaches 3 or more.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class StepForwardAction(
    private val currentStep: MutableState<Int>,
    private val kc: SoftwareKeyboardController?,
    private val onContinue: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (currentStep.value < 3) {
            // The keyboard controller may be null, and then the step still advances.
            kc?.hide()
            currentStep.value += 1
        } else {
            onContinue()
        }
    }
}
