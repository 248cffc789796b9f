/*
 * Wraps the activity's recipient continue check as a boolean callback, passing along the model and
 * step state it was built with, and returns the result as is.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.runtime.MutableState

internal class RecipientContinueAction(
    private val activity: GiftCheckoutActivity,
    private val giftSubModel: GiftSubModel,
    private val currentStep: MutableState<Int>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return activity.tryRecipientContinue(giftSubModel, currentStep)
    }
}
