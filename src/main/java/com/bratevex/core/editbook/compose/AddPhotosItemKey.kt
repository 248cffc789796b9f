/*
 * Maps a list position to a key by applying key to that list entry.
 */
package com.bratevex.core.editbook.compose

internal class AddPhotosItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
