/*
 * Forwards each LoyaltyFlow value, including null, as a success Resource marked with the NETWORK
 * source.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartSuccessCollector(
    private val collector: FlowCollector<Resource<LoyaltyFlow>>
) : FlowCollector<LoyaltyFlow?> {
    override suspend fun emit(value: LoyaltyFlow?) {
        // The NETWORK source is set even though the value comes from the upstream flow.
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
