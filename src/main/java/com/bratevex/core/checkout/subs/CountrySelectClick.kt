/*
 * Click handler for a country entry: it reports the chosen country to the view model, collapses
 * the dropdown, and then moves keyboard focus one step down.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.settings.Country

internal class CountrySelectClick(
        private val addressViewModel: AddressViewModel,
        private val country: Country,
        private val expanded: MutableState<Boolean>,
        private val focusManager: FocusManager
) : () -> Unit {

    override fun invoke() {
        addressViewModel.onCountrySelect(country)
        expanded.value = false
        focusManager.moveFocus(FocusDirection.Down)
    }

}
