/*
 * Wraps every upstream value in an error Resource built from the one throwable given at
 * construction, and keeps the value as the Resource's data.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesThrowableErrorCollector<T>(
    collector: FlowCollector<Resource<T>>,
    throwable: Throwable
) : FlowCollector<T> {

    private val collector: FlowCollector<Resource<T>> = collector
    private val throwable: Throwable = throwable

    override suspend fun emit(value: T) {
        collector.emit(Resource.error(throwable, value))
    }
}
