/*
 * Function object that passes each selected address, unchanged, to the wrapped callback.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectionForwarder(
  private val onAddressSelect: (Address) -> Unit
) : (Address) -> Unit {
  override fun invoke(it: Address) {
    onAddressSelect(it)
  }
}
