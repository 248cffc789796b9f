/*
 * Re-emits each value of the wrapped database flow as an error Resource with the given throwable,
 * collecting through ProductErrorCollector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductErrorFlow(
  private val flow: Flow<LoyaltyFlow?>,
  private val throwable: Throwable
) : Flow<Resource<LoyaltyFlow>> {
  override suspend fun collect(collector: FlowCollector<Resource<LoyaltyFlow>>) {
    flow.collect(ProductErrorCollector(collector, throwable))
  }
}
