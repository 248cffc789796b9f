/*
 * Turns an upstream of cached LoyaltyFlow values into error Resources, attaching the same stored
 * throwable to every value it forwards.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartErrorFlow(
    private val upstream: Flow<LoyaltyFlow?>,
    private val throwable: Throwable
) : Flow<Resource<LoyaltyFlow>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<LoyaltyFlow>>
    ) {
        // Nothing runs until collect is called, and each call to collect collects upstream again
        // with a fresh wrapping collector.
        upstream.collect(
            FlowCartErrorCollector(
                collector = collector,
                throwable = throwable
            )
        )
    }
}
