/*
 * Wraps each value in an error Resource that carries the throwable given at construction, so every
 * emission repeats that one failure.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsThrowableCollector<T>
constructor(private val collector: FlowCollector<Resource<T?>>, private val throwable: Throwable) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        collector.emit(Resource.error(throwable, value))
    }
}
