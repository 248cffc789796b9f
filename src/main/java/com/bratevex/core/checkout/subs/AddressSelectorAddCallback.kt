/*
 * Wraps an address-add handler so the selector's expanded flag is set to false before the new
 * address is handed on.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

import com.bratevex.models.room.model.books.Address

private class AddressSelectorAddCallback(
    private val expanded: MutableState<Boolean>,
    private val onAddressAdd: (Address) -> Unit,
) : (Address) -> Unit {
    override fun invoke(newAddress: Address) {
        expanded.value = false
        onAddressAdd(newAddress)
    }
}
