/*
 * Returns the given Int unchanged, so a position serves as its own content type.
 */
package com.bratevex.core.editbook.compose

internal object AddPhotosMenuContentType : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
