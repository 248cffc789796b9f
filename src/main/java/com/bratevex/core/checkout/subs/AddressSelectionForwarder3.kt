/*
 * Wraps a callback so each address passed in reaches it directly, with no extra behavior.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectionForwarder3(
  private val onAddressSelect: (Address) -> Unit
) : (Address) -> Unit {
  override fun invoke(address: Address) {
    onAddressSelect(address)
  }
}
