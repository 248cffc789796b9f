/*
 * Turns a flow of group lists into a flow of error resources, pairing every list with one fixed
 * throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsErrorFlow(private val upstream: Flow<List<HomeSubscriptionGroup>>, private val throwable: Throwable) : Flow<Resource<List<HomeSubscriptionGroup>>> {

    /**
     * Each collect call starts a new upstream collection and ends when that upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) {
        upstream.collect(ActiveSubsErrorCollector(collector, throwable))
    }
}
