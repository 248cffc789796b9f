/*
 * Turns a per-address content-type function into an index-based one by reading items at that
 * index.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.books.Address

private class AddressSelectorContentType(
    private val items: List<Address>,
    private val contentType: (Address) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
