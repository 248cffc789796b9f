/*
 * Renders the recipient step by handing the model and four field callbacks to RecipientView,
 * leaving the animation scope unused.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bratevex.core.checkout.giftsub.stepviews.RecipientView
import java.util.Date

internal class RecipientStep(
    private val giftSubModel: GiftSubModel,
    private val onRecipientNameChange: (String) -> Unit,
    private val onRecipientEmailChange: (String) -> Unit,
    private val onDateChange: (Date) -> Unit,
    private val onNoteChange: (String) -> Unit,
    private val activity: GiftCheckoutActivity,
    private val currentStep: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        RecipientView(
            giftSubModel = giftSubModel,
            onRecipientNameChange = onRecipientNameChange,
            onRecipientEmailChange = onRecipientEmailChange,
            onDateChange = onDateChange,
            onNoteChange = onNoteChange,
            onTryContinue = RecipientContinueAction(activity, giftSubModel, currentStep)
        )
    }
}
