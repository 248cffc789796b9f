/*
 * Forwards a chosen address to the caller's callback, then sets the shared expanded flag to false,
 * collapsing whatever reads it.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState
import com.bratevex.models.room.model.books.Address

private class AddressSelectionDismiss(
  private val onAddressSelect: (Address) -> Unit,
  private val expanded: MutableState<Boolean>
) : (Address) -> Unit {
  override fun invoke(newAddress: Address) {
    onAddressSelect(newAddress)
    expanded.value = false
  }
}
