/*
 * Adapts an address callback into a function object that simply calls it with each address.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectionForwarder4(
  private val onAddressSelect: (Address) -> Unit
) : (Address) -> Unit {
  override fun invoke(address: Address) {
    onAddressSelect(address)
  }
}
