/*
 * Wraps each database value, null included, as a success Resource marked with the NETWORK source
 * for the caller.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

class ProductSuccessCollector(
  private val collector: FlowCollector<Resource<LoyaltyFlow>>
) : FlowCollector<LoyaltyFlow?> {
  override suspend fun emit(value: LoyaltyFlow?) {
    collector.emit(Resource.success(value, Resource.Source.NETWORK))
  }
}
