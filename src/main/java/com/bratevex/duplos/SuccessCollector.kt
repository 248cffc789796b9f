/*
 * Relays each list downstream as a success Resource whose source is always marked as network.
 */
package com.bratevex.duplos

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector<T>(
    val collector: FlowCollector<Resource<List<T>>>
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
