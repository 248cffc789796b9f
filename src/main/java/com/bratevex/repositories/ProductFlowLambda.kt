/*
 * Loads a loyalty flow in a network-bound style: it emits loading states, then the first cached
 * value, fetches filtered data for the given products, stores it, and finally relays the database
 * flow tagged as success or error. The fetch outcome only chooses which wrapper flow tags the
 * values; the values themselves always come from the flowDao query by flowId.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.products.Products
import com.haroldadmin.cnradapter.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ProductFlowLambda(
  private val loggingEnabled: Boolean,
  private val repository: LoyaltyRepository,
  private val flowId: Long,
  private val flowIdForFetch: Long,
  private val products: Products,
  private val productsForOrder: Products
) {
  suspend fun collectInto(collector: FlowCollector<Resource<LoyaltyFlow>>) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    // The first loading state carries no data, since the database has not been queried yet.
    collector.emit(Resource.loading(null))
    // Emit the cached value while the network request runs.
    val dbValue = repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).first()
    logd("networkBoundResource (line 26): post query: $dbValue", loggingEnabled)
    collector.emit(Resource.loading(dbValue))
    // Every outcome continues with the database values, tagged as error or success.
    val fetched = try {
      logd("networkBoundResource (line 35): prefetch", loggingEnabled)
      val result =
        LoyaltyFlowContext().apply { productPriceArgs = products }.run {
          // The request's context holds products as price arguments, and the fetch uses
          // flowIdForFetch while the database is read by flowId.
          val fetchResult = repository.client.getFlowFiltered(flowIdForFetch, LoyaltyFlowRequest().also { it.context = this })()
          logd("networkBoundResource (line 37): postFetch: $fetchResult", loggingEnabled)
          when (fetchResult) {
            null -> {
              val throwable = IllegalStateException("no tag defined".run { "$this: " } + "Something went wrong fetching that data.")
              loge("networkBoundResource (line 42) result null", null, loggingEnabled)
              ProductNullResultFlow(
                repository.flowDao
                  .getLoyaltyFlowResponseByIdFlow(flowId)
              )
            }
            else -> {
              logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
              fetchResult.also { fetch ->
                fetch.associatedId = productsForOrder.orderId ?: productsForOrder.productId

                repository.updateFlow(fetch)
              }.let {
                ProductSuccessFlow(
                  repository.flowDao
                    .getLoyaltyFlowResponseByIdFlow(flowId)
                )
              }
            }
          }
        }
      result
    } catch (throwable: Throwable) {
      loge("networkBoundResource (line 56): catch", throwable, loggingEnabled)
      ProductErrorFlow(
        repository.flowDao
          .getLoyaltyFlowResponseByIdFlow(flowId),
        throwable
      )
    }
    return collector.emitAll(fetched)
  }

}
