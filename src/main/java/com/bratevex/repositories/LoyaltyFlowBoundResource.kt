/*
 * Emits a loading state, then loading with one cached snapshot, then tries a network fetch of the
 * remote flow and hands off to an endless stream of the local row. On success the result is saved
 * through the repository before the database flow is mapped to success with NETWORK as source. A
 * null result or any thrown error instead maps that same database flow to error, carrying the
 * cached row.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.haroldadmin.cnradapter.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<Resource<LoyaltyFlow>>.loyaltyFlowBoundResource(
    loggingEnabled: Boolean,
    repository: LoyaltyRepository,
    flowId: Long,
    remoteFlowId: Long
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null))
    // first() takes a single snapshot so loading can carry cached data before the network call.
    val data = repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).first()
    logd("networkBoundResource (line 26): post query: $data", loggingEnabled)
    emit(Resource.loading(data))
    val bodyFlow = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val apiResponse = repository.client.getFlow(remoteFlowId)
        val networkResult = apiResponse()
        logd("networkBoundResource (line 37): postFetch: $networkResult", loggingEnabled)
        // A null network result is treated as failure.
        if (networkResult == null) {
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map {
                Resource.error(IllegalStateException("no tag defined: Something went wrong fetching that data."), it)
            }
        }
        else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            // Saving before subscribing means the success stream starts from the refreshed row.
            repository.updateFlow(networkResult)
            repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map { Resource.success(it, Resource.Source.NETWORK) }
        }
    }
    catch (e: Throwable) {
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId).map { Resource.error(e, it) }
    }
    // emitAll keeps collecting the database flow, so later row changes keep emitting.
    emitAll(bodyFlow)
}
