/*
 * A collector, private to this file, that throws NullPointerException on every emitted value.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

private class FlowCartUnreachableCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
