/*
 * Shows the subscription checkout screen inside a full-screen loading wrapper: a white column
 * holding a toolbar, the step content and a totals section. The shared currentStep state drives
 * the toolbar's back behaviour and is also handed to the activity's ContentSwap and TotalSection.
 * The same loading transition state goes both to the wrapper and to TotalSection. Option clicks
 * from the step content are forwarded unchanged to the SubOptionsViewModel.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.core.R
import com.bratevex.core.subs.SubOptionsViewModel
import unnamed.FullScreenLoadingState

class  CheckoutActivityViewLoadingContent(private val loading: MutableTransitionState<Boolean>,
    private val activity: SubCheckoutActivity,
    private val currentStep: MutableState<Int>, private val subOptionModel: State<SubOptionsViewModel.SubOptionsModel>, private val viewModel: SubOptionsViewModel) {
    @Composable
    operator fun invoke() {
        FullScreenLoadingState(loading = loading) {
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                    Toolbar(
                        title = activity.app.str(R.string.subs_checkout_toolbar_title),
                        onLeadingIconTap = {
                                if (currentStep.value == 2) {
                                    currentStep.value = 1
                                } else {
                                    activity.finish()
                                }
                        }
                    )

                // The weight of 1f lets the step content take the column's remaining height, so
                // the totals section stays pinned below it.
                activity.ContentSwap(
                    modifier = Modifier.weight(1f),
                    currentStep = currentStep,
                    checkoutViewModel = activity.newCheckoutViewModel,
                    subOptionsModel = subOptionModel.value,
                    onFrequencyClick = { viewModel.onFrequencyClick(it) },
                    onCoverTypeClick = { viewModel.onCoverTypeClick(it) },
                    onStartMonthSelect = { viewModel.onStartMonthSelect(it) },
                    onExpandClick = { viewModel.onExpandClick(it) },
                )
                activity.TotalSection(
                    currentStep = currentStep,
                    loading =  loading,
                    subOptionModel = subOptionModel.value,
                    checkoutViewModel = activity.newCheckoutViewModel
                )
            }
        }
    }
}
