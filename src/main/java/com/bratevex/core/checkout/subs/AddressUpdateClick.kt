/*
 * Click handler that saves the address the user entered under the recommended address's id. It
 * sends the update to the view model with an AddressUpdateResult callback and closes the dialog at
 * once, without waiting for the result.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address

internal class AddressUpdateClick(
        private val enteredAddressChange: MutableState<Address>,
        private val recommendedAddressChange: MutableState<Address>,
        private val addressViewModel: AddressViewModel,
        private val dialogState: MutableState<Boolean>,
        private val onAddressAdded: ((Address) -> Unit)?,
        private val context: Context
) : () -> Unit {

    override fun invoke() {
        val enteredAddressTmp = enteredAddressChange.value
        val recommendedAddressTmp = recommendedAddressChange.value
        // enteredAddressTmp refers to this same object, so the id set here is part of what update
        // receives.
        enteredAddressChange.value.id = recommendedAddressTmp.id
        addressViewModel.update(enteredAddressTmp,
                false, AddressUpdateResult(onAddressAdded, addressViewModel, context))
        dialogState.value = false
    }

}
