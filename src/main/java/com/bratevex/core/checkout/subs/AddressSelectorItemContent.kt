/*
 * Renders the address at a given list index as an AddressItem and passes the select and edit
 * callbacks through unchanged.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bratevex.models.room.model.books.Address

private class AddressSelectorItemContent(
    private val items: List<Address>,
    private val selectedAddress: Address,
    private val onAddressSelect: (Address) -> Unit,
    private val onAddressEdit: (Address) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val address = items[index]
        AddressItem(
            address = address,
            selected = address.id == selectedAddress.id,
            onAddressSelect = onAddressSelect,
            onAddressEdit = onAddressEdit,
        )
    }
}
