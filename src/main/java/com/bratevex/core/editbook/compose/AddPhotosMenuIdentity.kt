/*
 * Returns the given Int unchanged, so each value maps to itself.
 */
package com.bratevex.core.editbook.compose

internal object AddPhotosMenuIdentity : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
