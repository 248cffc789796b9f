/*
 * Composable adapter that renders the annual subscription picker for a fixed options model and
 * forwards frequency choices to the given callback.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.bratevex.core.subs.SubOptionsViewModel

internal class AnnualPickerContent(
    private val subOptionsModel: SubOptionsViewModel.SubOptionsModel,
    private val onFrequencyClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnnualSubscriptionPickerView(subOptionsModel, onFrequencyClick)
    }
}
