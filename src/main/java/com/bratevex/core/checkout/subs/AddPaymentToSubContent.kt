/*
 * Composable body of the subscription add-payment screen: a white, top-aligned column holding a
 * toolbar, the activity's main content and its total section. The handlers built here route
 * frequency and expand clicks into the options view model. Frequency clicks also go into the
 * activity's checkout view model.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.bratevex.composestyles.components.Toolbar
import com.bratevex.core.R
import com.bratevex.core.subs.SubOptionsViewModel

internal class AddPaymentToSubContent(
    private val activity: SubAddPaymentActivity,
    private val loading: MutableTransitionState<Boolean>,
    private val subOptionModel: State<SubOptionsViewModel.SubOptionsModel>,
    private val viewModel: SubOptionsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.background(Color.White)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Companion.Start
        Column(
            modifier,
            verticalArrangement,
            horizontalAlignment
        ) {
            val toolbarText = activity.app.str(R.string.subs_checkout_toolbar_title)
            Toolbar(
                toolbarText,
                onLeadingIconTap = FinishActivityAction(activity)
            )
            // Weight 1 lets the content take all height left over after the toolbar and total
            // section, which keeps the total section at the bottom.
            activity.Content(
                modifier = Modifier.weight(1.0f),
                checkoutViewModel = activity.newCheckoutViewModel,
                subOptionsModel = subOptionModel.value,
                onFrequencyClick = FrequencyClickHandler(viewModel, activity),
                onExpandClick = ExpandClickHandler(viewModel)
            )
            // Content and total section both read subOptionModel.value during composition, so a
            // change to that State recomposes both.
            activity.TotalSection(
                loading = loading,
                subOptionModel = subOptionModel.value,
                checkoutViewModel = activity.newCheckoutViewModel
            )
        }
    }
}
