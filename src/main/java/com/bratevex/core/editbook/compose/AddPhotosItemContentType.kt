/*
 * Maps a list position to its content type by applying contentType to that list entry.
 */
package com.bratevex.core.editbook.compose

internal class AddPhotosItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
