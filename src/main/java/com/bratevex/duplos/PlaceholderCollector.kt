package com.bratevex.duplos

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection stops at the first value, so only flows emitting nothing complete.
 */
class PlaceholderCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Never meant to receive values; any emission fails.
        throw NullPointerException()
    }
}
