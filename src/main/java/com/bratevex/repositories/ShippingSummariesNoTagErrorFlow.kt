/*
 * Flow that relabels each list of outstanding shipping summaries from upstream as an error
 * Resource through ShippingSummariesNoTagErrorCollector. Nothing runs until collect is called, and
 * each collect collects upstream again.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesNoTagErrorFlow(
    upstream: Flow<List<OutstandingShippingSummary>>
) : Flow<Resource<List<OutstandingShippingSummary>>> {

    val upstream: Flow<List<OutstandingShippingSummary>> = upstream

    override suspend fun collect(collector: FlowCollector<Resource<List<OutstandingShippingSummary>>>) {
        upstream.collect(ShippingSummariesNoTagErrorCollector<List<OutstandingShippingSummary>>(collector))
    }
}
