/*
 * Forwards each stored group list downstream as an error resource built from a new
 * IllegalStateException.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsNullResultCollector(private val collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) : FlowCollector<List<HomeSubscriptionGroup>> {

    /**
     * A fresh exception is created per emission, so successive errors are distinct objects.
     */
    override suspend fun emit(value: List<HomeSubscriptionGroup>) {
        collector.emit(Resource.error(IllegalStateException("no tag defined: Something went wrong fetching that data."), value))
    }
}
