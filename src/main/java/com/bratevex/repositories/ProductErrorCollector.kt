/*
 * Adapts a Resource collector to take raw database values, wrapping each as an error carrying the
 * fixed throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.FlowCollector

class ProductErrorCollector(
  private val collector: FlowCollector<Resource<LoyaltyFlow>>,
  private val throwable: Throwable
) : FlowCollector<LoyaltyFlow?> {
  /**
   * The value may be null.
   */
  override suspend fun emit(value: LoyaltyFlow?) {
    collector.emit(Resource.error(throwable, value))
  }
}
