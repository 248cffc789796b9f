/*
 * Loads one LoyaltyFlow for a cart: it emits two loading states from the local database, then
 * fetches from the network client and picks which wrapped database flow to forward. If the result
 * is non-null, it is saved and the stored row streams as success. If the result is null, the row
 * streams as an error. If anything throws, the row streams as an error carrying that exception.
 * Every outcome re-queries the DAO by flowId, so callers receive database values rather than the
 * raw response.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.haroldadmin.cnradapter.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

internal class FlowCartNetworkBoundResource(
    private val loggingEnabled: Boolean,
    private val repository: LoyaltyRepository,
    private val flowId: Long,
    private val requestFlowId: Long,
    private val cartId: Long
) {
    suspend fun load(
        collector: FlowCollector<Resource<LoyaltyFlow>>
    ) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        // Sent before any database read, so observers can show progress while no data is available
        // yet.
        collector.emit(Resource.loading(null))

        // first() takes a single snapshot of the cached row, which may be null.
        val loyaltyFlow = repository.flowDao
            .getLoyaltyFlowResponseByIdFlow(flowId)
            .first()
        logd(
            "networkBoundResource (line 26): post query: $loyaltyFlow",
            loggingEnabled
        )

        // The second loading state carries whatever the cache already holds.
        collector.emit(Resource.loading(loyaltyFlow))

        val apiResponse: Flow<Resource<LoyaltyFlow>> = try {
            logd("networkBoundResource (line 35): prefetch", loggingEnabled)
            // requestFlowId is the id passed to the network call and cartId goes into the request
            // context; flowId is used only for the local queries.
            val resultType = repository.client.getFlowFiltered(
                requestFlowId,
                LoyaltyFlowRequest().apply {
                    context = LoyaltyFlowContext().apply {
                        this.cartId = this@FlowCartNetworkBoundResource.cartId
                    }
                }
            ).invoke()
            logd(
                "networkBoundResource (line 37): postFetch: $resultType",
                loggingEnabled
            )
            if (resultType != null) {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                // The save finishes before the success flow is collected, so the success values
                // are read from the database after this update.
                repository.updateFlow(resultType)
                FlowCartSuccessFlow(
                    repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId)
                )
            } else {
                // Built but not handed to the logger, which gets no throwable here
                val throwable = IllegalStateException(
                    "no tag defined: Something went wrong fetching that data."
                )
                loge(
                    "networkBoundResource (line 42) result null",
                    null,
                    loggingEnabled
                )
                FlowCartNullResultFlow(
                    repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId)
                )
            }
        } catch (exception: Throwable) {
            // This catches failures from both the network call and updateFlow; in either case the
            // cached row is streamed as an error with this exception.
            loge("networkBoundResource (line 56): catch", exception, loggingEnabled)
            FlowCartErrorFlow(
                repository.flowDao.getLoyaltyFlowResponseByIdFlow(flowId),
                exception
            )
        }

        // emitAll collects the chosen flow into the caller's collector, so load stays suspended
        // for as long as that flow keeps emitting.
        collector.emitAll(apiResponse)
    }
}
