/*
 * Builds a flow that emits a loading state, then a loading state with the cached loyalty flow,
 * then fetches a filtered flow from the network using the given price arguments and saves it.
 * Afterwards every emission comes from the database row for flowId, marked as success or error
 * depending on the fetch. Network reads use fetchFlowId, while cache reads use flowId.
 */
package com.bratevex.loyalty

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.products.Products
import com.bratevex.repository.Resource
import com.bratevex.repository.logd
import com.bratevex.repository.loge
import com.haroldadmin.cnradapter.invoke

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private fun LoyaltyRepository.networkBoundFlowProduct(
    loggingEnabled: Boolean,
    flowId: Long,
    fetchFlowId: Long,
    priceArgs: Products,
    products: Products
) = flow<Resource<LoyaltyFlow>> {
    logd("networkBoundResource (line 23): first", loggingEnabled)

    emit(Resource.loading(null))
    // first() takes one snapshot of the cached row so the loading state can show stale data
    // without staying subscribed.
    flowDao.getLoyaltyFlowResponseByIdFlow(flowId).first().let { cachedData ->
        logd("networkBoundResource (line 26): post query: $cachedData", loggingEnabled)
        emit(Resource.loading(cachedData))
    }
    val result = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val request = LoyaltyFlowRequest().apply {
            context = LoyaltyFlowContext().apply {
                productPriceArgs = priceArgs
            }
        }
        // A null response goes to the error branch below.
        val response = client.getFlowFiltered(fetchFlowId, request).invoke()
        logd("networkBoundResource (line 37): postFetch: $response", loggingEnabled)
        when (response) {
            null -> {
                val error =
                    IllegalStateException("no tag defined" + ": Something went wrong fetching that data.")
                "networkBoundResource (line 42) result null".loge(tr = null, loggingEnabled = loggingEnabled)
                // The error still carries the live cached row, so collectors keep showing stale
                // data.
                flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map {
                    Resource.error(
                        IllegalStateException("no tag defined" + ": Something went wrong fetching that data."),
                        it
                    )
                }
            }
            else -> {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                updateFlow(response.apply {
                    // Set before saving so the stored row includes it; a null orderId falls back
                    // to productId.
                    associatedId = products.orderId ?: products.productId
                })
                // Saved data reaches collectors through the database, together with any later
                // writes to that row.
                flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map {
                    Resource.success(data = it, source = Resource.Source.NETWORK)
                }
            }
        }
    } catch (e: Throwable) {
        "networkBoundResource (line 56): catch".loge(e, loggingEnabled)
        // Any failure in building the request, fetching or saving becomes an error paired with the
        // cached data.
        flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map { Resource.error(e, it) }
    }
    // Keeps forwarding database emissions for as long as the DAO flow runs.
    emitAll(result)
}
