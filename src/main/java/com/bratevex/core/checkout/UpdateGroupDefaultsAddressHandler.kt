package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.books.Address
import com.bratevex.utils.extension.background

/**
 * Each invoke must end in exactly one leave of defaultsGroup, either here or through the
 * completion passed to background.
 */
class UpdateGroupDefaultsAddressHandler(private val checkoutType: CheckoutType,
                                        private val model: BaseCheckoutViewModel,
                                        private val owner: LifecycleOwner,
                                        private val defaultsGroup: DispatchGroup): (List<Address>) -> Unit {
    override fun invoke(addresses: List<Address>) {
        var workingAddresses = addresses

        // if it's minis (Canada and USA only)
        if (checkoutType.isMinis) {
            // The filter can empty the list, and then the final leave below runs.
            workingAddresses = workingAddresses.filter { it.countryCode == "US" || it.countryCode == "CA" }
        }

        // then find the selected one, the default, or the first.
        val address = workingAddresses.find { it.selected } ?: (workingAddresses.find { it.isDefault } ?: workingAddresses.firstOrNull())
        address?.let {
            // if there is an address
            // then set it on checkout
            model.setShippingAddress(owner, checkoutType, it, null) { errorMessage ->
                if (errorMessage == null) {
                    // since the address was set correctly
                    // run the follow-up work in the background
                    background(UpdateGroupDefaultsCurrentCheckout(model), UpdateGroupDefaultsCheckoutCompletion(defaultsGroup, model, owner, checkoutType))
                } else {
                    // A failed set still leaves, so the group is not held open by this address.
                    defaultsGroup.leave()
                }
            }
        } ?: defaultsGroup.leave() // otherwise, if no address leave the group
    }
}
