package com.bratevex.core.subs

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that throws on every emitted value.
 */
internal class ThrowingCollector<T> : FlowCollector<T> {
    /**
     * Fails on the first value; an empty flow completes without throwing.
     */
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
