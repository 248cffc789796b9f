/*
 * Wraps an upstream of cached LoyaltyFlow values so that every value reaches the collector as an
 * error Resource.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartNullResultFlow(
    private val upstream: Flow<LoyaltyFlow?>
) : Flow<Resource<LoyaltyFlow>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<LoyaltyFlow>>
    ) {
        // Each collect call builds a new collector around the downstream collector.
        upstream.collect(FlowCartNullErrorCollector(collector))
    }
}
