/*
 * Wraps every upstream value in an error Resource that still carries the value as data, using one
 * fixed IllegalStateException message for every emission.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesNoTagErrorCollector<T>(
    collector: FlowCollector<Resource<T>>
) : FlowCollector<T> {

    val collector: FlowCollector<Resource<T>> = collector

    override suspend fun emit(value: T) {
        collector.emit(
            Resource.error(
                IllegalStateException("no tag defined" + ": Something went wrong fetching that data."),
                value
            )
        )
    }
}
