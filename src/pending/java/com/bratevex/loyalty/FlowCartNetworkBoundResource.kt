/*
 * Streams a loyalty flow as Resource values by combining the locally stored copy with a
 * cart-specific network fetch. It first emits loading with no data, then loading with a one-time
 * snapshot from the DAO. It then fetches with a request carrying cartId and saves any non-null
 * result through the repository. From then on it forwards the DAO flow for flowId, tagged as
 * success, or as error when the fetch returned null or threw.
 */
package com.bratevex.loyalty

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.repository.Resource
import com.bratevex.repository.loge
import com.bratevex.repository.logd
import com.haroldadmin.cnradapter.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Emits the cached loyalty flow, fetches it for the given cart from the network,
 * stores the result and then keeps emitting the stored flow.
 */
class FlowCartNetworkBoundResource(
    private val loggingEnabled: Boolean,
    private val repository: LoyaltyRepository,
    private val flowId: Long,
    private val fetchFlowId: Long,
    private val cartId: Long,
) {
    /**
     * Being an operator invoke, an instance is called like a function with a collector; it
     * suspends for as long as the forwarded DAO flow keeps emitting.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<LoyaltyFlow>>) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))
        // first() takes only a single snapshot, which is null when nothing is stored for flowId.
        val cached: LoyaltyFlow? = repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).first()
        logd("networkBoundResource (line 26): post query: $cached", loggingEnabled)
        collector.emit(Resource.loading(cached))

        // The try only chooses which DAO-backed flow to forward, and every branch reads by flowId,
        // so each later emission carries the latest stored value.
        collector.emitAll(
            try {
                logd("networkBoundResource (line 35): prefetch", loggingEnabled)
                val request = LoyaltyFlowRequest().apply {
                    context = LoyaltyFlowContext().apply {
                        this.cartId = this@FlowCartNetworkBoundResource.cartId
                    }
                }
                // The fetch is keyed by fetchFlowId while every read uses flowId; the trailing
                // call turns the response into a result that may be null.
                val flowResult =
                    repository.client.getFlowFiltered(
                        this@FlowCartNetworkBoundResource.fetchFlowId,
                        request,
                    )()

                logd(
                    "networkBoundResource (line 37): postFetch: $flowResult",
                    loggingEnabled
                )
                flowResult?.run {
                    logd(
                        "networkBoundResource (line 51): preSaveFetch",
                        loggingEnabled
                    )
                    // The fetched object is never emitted directly; consumers only see what the
                    // DAO yields for flowId after this save.
                    repository.updateFlow(flowResult)
                    repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId)
                        .map { flow ->
                            Resource.success(
                                flow,
                                Resource.Source.NETWORK,
                            )
                        }
                } ?: run {
                    // A null result becomes an error Resource that still carries the stored flow
                    // as its data.
                    loge(
                        "networkBoundResource (line 42) result null",
                        null,
                        loggingEnabled
                    )
                    repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId)
                        .map { flow ->
                            Resource.error<LoyaltyFlow>(
                                IllegalStateException("no tag defined: Something went wrong fetching that data."),
                                flow,
                            )
                        }
                }
            } catch (t: Throwable) {
                // Exceptions from building the request, fetching or saving end up here, and the
                // stored data is still attached to the error.
                loge("networkBoundResource (line 56): catch", t, loggingEnabled)
                repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId)
                    .map { flow ->
                        Resource.error<LoyaltyFlow>(
                            t,
                            flow,
                        )
                    }
            }
        )
    }
}
