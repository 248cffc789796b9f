/*
 * Throws NullPointerException on every emit, so collecting any emitting flow into it fails.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector<in T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
