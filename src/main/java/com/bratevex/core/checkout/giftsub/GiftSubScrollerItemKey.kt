/*
 * Maps a list position to an item key by applying the given function to the item at that position.
 */
package com.bratevex.core.checkout.giftsub

private class GiftSubScrollerItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(items[index])
}
