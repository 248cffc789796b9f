/*
 * Forwards each upstream value downstream wrapped as Resource.error with the stored throwable
 * attached.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector<in T>(
    private val collector: FlowCollector<Resource<T>>,
    private val throwable: Throwable
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Resource.error(throwable, value))
    }

}
