package com.bratevex.core.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that must never receive a value; any emission fails.
 **/
class MomentResourceEmptyCollector<T>: FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only suits flows that complete without emitting; any value aborts collection.
        throw NullPointerException()
    }

}
