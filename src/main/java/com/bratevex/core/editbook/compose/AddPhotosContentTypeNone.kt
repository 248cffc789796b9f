package com.bratevex.core.editbook.compose

// Every menu entry shares the same (null) content type.
internal object AddPhotosContentTypeNone : (Any) -> Void? {
    /**
     * Ignores the argument, so any value, including a source, yields null.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") source: Any): Void? = null
}
