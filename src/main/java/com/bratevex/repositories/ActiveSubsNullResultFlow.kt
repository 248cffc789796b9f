/*
 * Maps a flow of group lists into a flow of error resources, one per upstream emission, without a
 * caller-supplied throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsNullResultFlow(private val upstream: Flow<List<HomeSubscriptionGroup>>) : Flow<Resource<List<HomeSubscriptionGroup>>> {
    /**
     * Each collection gets its own collector.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) {
        upstream.collect(ActiveSubsNullResultCollector(collector))
    }
}
