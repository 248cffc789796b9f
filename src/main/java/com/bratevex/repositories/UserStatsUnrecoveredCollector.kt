/*
 * Collector that throws NullPointerException on the first value it receives, so collecting any
 * non-empty flow into it ends in that exception.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsThrowingCollector<T> : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        throw NullPointerException()
    }
}
