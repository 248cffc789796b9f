/*
 * Composable that wraps the subscription add-payment screen in a full-screen loading state, driven
 * by the shared loading transition state.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda

import com.bratevex.core.subs.SubOptionsViewModel

import unnamed.FullScreenLoadingState

internal class AddPaymentToSubLoadingContent(
    private val loading: MutableTransitionState<Boolean>,
    private val activity: SubAddPaymentActivity,
    private val subOptionModel: State<SubOptionsViewModel.SubOptionsModel>,
    private val viewModel: SubOptionsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same loading object is passed on to the inner content, so this wrapper and that
        // content's total section observe one transition state.
        FullScreenLoadingState(
            loading,
            content = AddPaymentToSubContent(activity, loading, subOptionModel, viewModel)
        )
    }
}
