/*
 * Collector that throws NullPointerException whenever any value is emitted to it.
 */
package com.bratevex.duplos

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector<T>: FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
