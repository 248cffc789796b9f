/*
 * Turns the database flow into error Resources by collecting it through
 * ProductNullResultCollector, so each stored value arrives marked failed.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductNullResultFlow(
  private val flow: Flow<LoyaltyFlow?>
) : Flow<Resource<LoyaltyFlow>> {
  override suspend fun collect(collector: FlowCollector<Resource<LoyaltyFlow>>) {
    flow.collect(ProductNullResultCollector(collector))
  }
}
