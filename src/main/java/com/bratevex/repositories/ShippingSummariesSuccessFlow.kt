/*
 * Flow that turns each list of outstanding shipping summaries from upstream into a success
 * Resource tagged NETWORK by routing upstream through ShippingSummariesSuccessCollector. It is
 * cold, so every collect call collects upstream again.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesSuccessFlow(
    upstream: Flow<List<OutstandingShippingSummary>>
) : Flow<Resource<List<OutstandingShippingSummary>>> {

    val upstream: Flow<List<OutstandingShippingSummary>> = upstream

    override suspend fun collect(collector: FlowCollector<Resource<List<OutstandingShippingSummary>>>) {
        upstream.collect(ShippingSummariesSuccessCollector<List<OutstandingShippingSummary>>(collector))
    }
}
