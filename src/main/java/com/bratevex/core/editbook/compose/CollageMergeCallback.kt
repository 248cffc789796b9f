package com.bratevex.core.editbook.compose

/** Callback for collage merge operations. */
object CollageMergeCallback : (Boolean) -> Unit {
    /**
     * Ignores the merge result; callers needing it pass their own.
     */
    override fun invoke(success: Boolean) { /* no-op */ }
}
