/*
 * Re-emits every value of the wrapped database flow as a network success Resource, collecting
 * through ProductSuccessCollector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductSuccessFlow(
  private val flow: Flow<LoyaltyFlow?>
) : Flow<Resource<LoyaltyFlow>> {
  override suspend fun collect(collector: FlowCollector<Resource<LoyaltyFlow>>) {
    flow.collect(ProductSuccessCollector(collector))
  }
}
