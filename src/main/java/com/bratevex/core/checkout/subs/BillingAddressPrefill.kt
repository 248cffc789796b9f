/*
 * Copies a chosen address's city and state into the billing form's text states, using empty text
 * when either is null.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

import com.bratevex.models.room.model.books.Address

private class BillingAddressPrefill(
    private val cityValue: MutableState<String>,
    private val stateValue: MutableState<String>,
) : (Address) -> Unit {
    override fun invoke(newAddress: Address) {
        cityValue.value = newAddress.city ?: ""
        stateValue.value = newAddress.state ?: ""
    }
}
