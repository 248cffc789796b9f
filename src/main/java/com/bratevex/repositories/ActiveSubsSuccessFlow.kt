/*
 * Turns a flow of group lists into a flow of network success resources, one per upstream emission.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsSuccessFlow(private val upstream: Flow<List<HomeSubscriptionGroup>>) : Flow<Resource<List<HomeSubscriptionGroup>>> {

    /**
     * Each collect call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) {
        upstream.collect(ActiveSubsSuccessCollector(collector))
    }
}
