package com.bratevex.core.subs

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream values in success resources from the network.
 */
internal class SuccessResourceCollector<T>(private val collector: FlowCollector<Resource<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is tagged NETWORK; this collector never reports any other source.
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
