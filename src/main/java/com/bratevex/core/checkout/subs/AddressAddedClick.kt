/*
 * Click handler for accepting the recommended address: it passes the current recommended value to
 * the optional callback, calls getAllAsync(true) on the address view model, then collapses the
 * menu and closes the dialog.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address

internal class AddressAddedClick(
        private val onAddressAdded: ((Address) -> Unit)?,
        private val recommendedAddressChange: MutableState<Address>,
        private val addressViewModel: AddressViewModel,
        private val expanded: MutableState<Boolean>,
        private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAddressAdded?.invoke(recommendedAddressChange.value)
        addressViewModel.getAllAsync(true)
        expanded.value = false
        dialogState.value = false
    }

}
