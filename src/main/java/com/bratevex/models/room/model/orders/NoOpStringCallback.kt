package com.bratevex.models.room.model.orders

/**
 * For call sites that must pass a String callback but need no result.
 */
internal object NoOpStringCallback : (String) -> Unit {
    // Intentionally ignores the result.
    override fun invoke(result: String) {}

}
