/*
 * A FlowCollector whose emit always throws NullPointerException.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class UnreachableFlowCollector<T>: FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
