/*
 * Wraps a list flow so each list it emits reaches the downstream collector as an error Resource
 * with the stored throwable.
 */
package com.bratevex.duplos

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow<T>(val source: Flow<List<T>>, val throwable: Throwable) : Flow<Resource<List<T>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<T>>>) {
        source.collect(ErrorCollector(throwable, collector))
    }
}
