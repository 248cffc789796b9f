/*
 * Wraps each upstream value as Resource.error with a newly built IllegalStateException on every
 * emission.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class NullResultCollector<in T>(private val collector: FlowCollector<Resource<T>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.error(IllegalStateException("no tag defined: Something went wrong fetching that data."), value))
    }

}
