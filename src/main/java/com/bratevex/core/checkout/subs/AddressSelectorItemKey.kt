/*
 * Turns a per-address key function into an index-based one by reading items at that index.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectorItemKey(
    private val items: List<Address>,
    private val key: (Address) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
