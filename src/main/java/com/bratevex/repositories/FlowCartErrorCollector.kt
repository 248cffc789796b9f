/*
 * Forwards each LoyaltyFlow value it receives as an error Resource that pairs the value with the
 * throwable given at construction.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCartErrorCollector(
    private val collector: FlowCollector<Resource<LoyaltyFlow>>,
    private val throwable: Throwable
) : FlowCollector<LoyaltyFlow?> {
    /**
     * A null value is passed through as the error's data, so it can be null.
     */
    override suspend fun emit(value: LoyaltyFlow?) {
        collector.emit(
            Resource.error(
                throwable,
                value
            )
        )
    }
}
