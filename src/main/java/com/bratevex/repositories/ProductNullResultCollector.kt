/*
 * Wraps each database value as an error Resource with a new IllegalStateException, for the case
 * where the fetch returned null.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

class ProductNullResultCollector(
  private val collector: FlowCollector<Resource<LoyaltyFlow>>
) : FlowCollector<LoyaltyFlow?> {
  override suspend fun emit(value: LoyaltyFlow?) {
    collector.emit(Resource.error(IllegalStateException("no tag defined: Something went wrong fetching that data."), value))
  }
}
