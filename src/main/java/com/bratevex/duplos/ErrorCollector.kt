/*
 * Adapts a plain list collector into a Resource collector, tagging every received list as an error
 * that carries the same throwable.
 */
package com.bratevex.duplos

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector<T>(
    val throwable: Throwable,
    val collector: FlowCollector<Resource<List<T>>>
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        collector.emit(Resource.error(throwable, value))
    }
}
