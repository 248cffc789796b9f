package com.bratevex.core.editbook.compose

/** Callback for loading sub text page data. */
object SubTextPageCallback : (Boolean) -> Unit {
    /**
     * Ignores the result; nothing here reacts to it.
     */
    override fun invoke(selected: Boolean) { /* no-op */ }
}
