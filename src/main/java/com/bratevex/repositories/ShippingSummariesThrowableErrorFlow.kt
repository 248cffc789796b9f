/*
 * Flow that pairs one given throwable with each list of outstanding shipping summaries from
 * upstream and passes both to ShippingSummariesThrowableErrorCollector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShippingSummariesThrowableErrorFlow(
    upstream: Flow<List<OutstandingShippingSummary>>,
    throwable: Throwable
) : Flow<Resource<List<OutstandingShippingSummary>>> {

    private val upstream: Flow<List<OutstandingShippingSummary>> = upstream
    /**
     * The same throwable instance is reused for every list upstream emits, in every collect call.
     */
    private val throwable: Throwable = throwable

    override suspend fun collect(collector: FlowCollector<Resource<List<OutstandingShippingSummary>>>) {
        upstream.collect(ShippingSummariesThrowableErrorCollector<List<OutstandingShippingSummary>>(collector, throwable))
    }
}
