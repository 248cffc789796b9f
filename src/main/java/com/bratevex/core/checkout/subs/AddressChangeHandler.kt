/*
 * Copies each field of an incoming Address into its own Compose state holder, so one call refills
 * all six text states of an address form, and anything reading those states recomposes with the
 * new values.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import com.bratevex.models.room.model.books.Address

internal class AddressChangeHandler(
        private val name: MutableState<String>,
        private val streetAddress1: MutableState<String>,
        private val streetAddress2: MutableState<String>,
        private val zipCode: MutableState<String>,
        private val state: MutableState<String>,
        private val city: MutableState<String>
) : (Address) -> Unit {

    override fun invoke(newAddress: Address) {
        // The body of AddressForm's local setAddress: a null field becomes an empty string.
        name.value = newAddress.name ?: ""
        streetAddress1.value = newAddress.street1 ?: ""
        streetAddress2.value = newAddress.street2 ?: ""
        // The model's postalCode field feeds the zipCode state, because the model and the form
        // name it differently.
        zipCode.value = newAddress.postalCode ?: ""
        state.value = newAddress.state ?: ""
        city.value = newAddress.city ?: ""
    }

}
