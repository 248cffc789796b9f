/*
 * Wraps an upstream of LoyaltyFlow values so that each one reaches the collector as a NETWORK
 * success Resource.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartSuccessFlow(
    private val upstream: Flow<LoyaltyFlow?>
) : Flow<Resource<LoyaltyFlow>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<LoyaltyFlow>>
    ) {
        // Upstream is collected again on every call to collect.
        upstream.collect(FlowCartSuccessCollector(collector))
    }
}
