/*
 * Streams one auto-print opt-in as Resource states: loading with no data, then loading with the
 * first stored row for orderId, then a remote fetch keyed by fetchOrderId. Afterwards the
 * collector is handed to the DAO's live flow for orderId. Each emission is wrapped as a NETWORK
 * success when a result arrived, or as an error when it was null or the fetch threw. orderId
 * serves every local read and fetchOrderId only the remote call.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repositories.Resource
import com.bratevex.repositories.loge
import com.bratevex.repositories.logd
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<Resource<AutoPrintOptIn>>.observeAutoPrintOptIn(
    repository: SubsRepository,
    orderId: Long,
    fetchOrderId: Long,
    loggingEnabled: Boolean
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)

    emit(Resource.loading(null))

    // first() takes a single snapshot so cached data appears before the fetch starts.
    val queried = repository.autoPrintDao.getAutoPrintOptInByOrderIdFlow(
        orderId
    ).first()

    logd("networkBoundResource (line 26): post query: $queried", loggingEnabled)

    emit(Resource.loading(queried))

    // Stored rows keep being observed whether the fetch succeeds, returns nothing or fails.
    val emitAll = try {

        logd("networkBoundResource (line 35): prefetch", loggingEnabled)

        val result = repository.ordersClient.getAutoPrintOptIn(
            fetchOrderId
        ).invoke()

        logd("networkBoundResource (line 37): postFetch: $result", loggingEnabled)

        // A null result still streams stored rows, but each is tagged as an error.
        if (result == null) {
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)

            repository.autoPrintDao.getAutoPrintOptInByOrderIdFlow(
                orderId
            ).map {
                Resource.error(
                    IllegalStateException("no tag defined: Something went wrong fetching that data."),
                    it
                )
            }
        } else {

            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)

            // A result whose autoPrintOptIn is null saves nothing yet still reports success over
            // the existing rows.
            result.autoPrintOptIn?.let { repository.autoPrintDao.insertAsync(it) }

            repository.autoPrintDao.getAutoPrintOptInByOrderIdFlow(
                orderId
            ).map {
                Resource.success(
                    it,
                    Resource.Source.NETWORK
                )
            }
        }
    } catch (e: Throwable) {
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)

        repository.autoPrintDao.getAutoPrintOptInByOrderIdFlow(
            orderId
        ).map {
            // Every stored row emitted here carries the caught exception.
            Resource.error(e, it)
        }
    }

    // Suspends for as long as the chosen DAO flow keeps emitting.
    emitAll(emitAll)
}
