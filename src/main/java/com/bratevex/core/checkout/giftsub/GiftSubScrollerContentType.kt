/*
 * Maps a list position to a content type by applying the given function to the item at that
 * position.
 */
package com.bratevex.core.checkout.giftsub

internal class GiftSubScrollerContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * Throws if the index is outside the items list, so the list must match the lazy list's item
     * count.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
