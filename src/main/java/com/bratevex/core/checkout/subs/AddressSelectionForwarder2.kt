/*
 * Function object that hands each address it receives to the wrapped callback, adding nothing.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectionForwarder2(
  private val onAddressSelect: (Address) -> Unit
) : (Address) -> Unit {
  override fun invoke(address: Address) {
    onAddressSelect(address)
  }
}
