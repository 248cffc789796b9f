/*
 * Wraps each value in a success Resource tagged with the network source, even though
 * UserStatsSuccessFlow takes its values from the stored stream.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsSuccessCollector<T>
constructor(private val collector: FlowCollector<Resource<T?>>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
