package com.bratevex.core.editbook.compose

// Result of the finishing load is ignored
internal object FinishLoadingCallback : (Boolean) -> Unit {
    /**
     * Stateless object, so one shared instance serves every caller.
     */
    override fun invoke(result: Boolean) {}
}
