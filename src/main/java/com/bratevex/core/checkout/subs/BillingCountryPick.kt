/*
 * Handles picking one country in the billing dropdown: the view model records it, the expanded
 * flag is cleared, and then focus moves down to the next field.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.settings.Country

private class BillingCountryPick(
    private val addressViewModel: AddressViewModel,
    private val country: Country,
    private val expanded: MutableState<Boolean>,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        addressViewModel.onCountrySelect(country)
        expanded.value = false
        focusManager.moveFocus(FocusDirection.Down)
    }
}
