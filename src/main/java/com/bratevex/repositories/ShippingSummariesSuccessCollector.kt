/*
 * Wraps every upstream value in a success Resource tagged with source NETWORK, whatever upstream
 * read it from.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesSuccessCollector<T>(
    collector: FlowCollector<Resource<T>>
) : FlowCollector<T> {

    val collector: FlowCollector<Resource<T>> = collector

    override suspend fun emit(value: T) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
