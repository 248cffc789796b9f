/*
 * Forwards each LoyaltyFlow value as an error Resource, pairing it with a fresh
 * IllegalStateException instead of a caller-supplied throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartNullErrorCollector(
    private val collector: FlowCollector<Resource<LoyaltyFlow>>
) : FlowCollector<LoyaltyFlow?> {
    override suspend fun emit(value: LoyaltyFlow?) {
        // A new exception instance is created for every emitted value.
        collector.emit(
            Resource.error(
                IllegalStateException("no tag defined: Something went wrong fetching that data."),
                value
            )
        )
    }
}
