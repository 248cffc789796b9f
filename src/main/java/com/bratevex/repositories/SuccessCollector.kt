/*
 * Forwards each upstream value as Resource.success, always tagged with Resource.Source.NETWORK.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector<in T>(private val collector: FlowCollector<Resource<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }

}
