/*
 * Wraps a list flow so each emitted list reaches the downstream collector as a network success
 * Resource.
 */
package com.bratevex.duplos

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow<T>(val source: Flow<List<T>>) : Flow<Resource<List<T>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<T>>>) {
        source.collect(SuccessCollector(collector))
    }
}
