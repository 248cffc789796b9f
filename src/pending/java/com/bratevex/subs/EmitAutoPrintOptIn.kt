/*
 * Runs one load of an order's auto-print opt-in. It first emits an empty loading Resource, then a
 * loading Resource holding the current cached row. It then fetches from the orders client and
 * forwards a DAO flow for the same order, wrapped according to how the fetch went.
 */
package com.bratevex.subs

import com.bratevex.extension.invoke
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource
import com.bratevex.repository.logd
import com.bratevex.repository.loge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

suspend fun SubsRepository.emitAutoPrintOptIn(
    collector: FlowCollector<Resource<AutoPrintOptIn>>,
    loggingEnabled: Boolean,
    orderId: Long,
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    collector.emit(Resource.loading(null))
    // first() reads only the current cached value, so this query ends instead of staying
    // subscribed.
    val result: AutoPrintOptIn? = autoPrintDao
        .getAutoPrintOptInByOrderIdFlow(orderId)
        .first()
    logd("networkBoundResource (line 26): post query: $result", loggingEnabled)
    collector.emit(Resource.loading(result))

    // emitAll suspends this function for as long as the chosen flow keeps emitting.
    collector.emitAll(try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)

        val postFetch = ordersClient.getAutoPrintOptIn(orderId).invoke()

        logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)

        if (postFetch == null) {
            // No response body: fall back to the cached value
            IllegalStateException("no tag defined: Something went wrong fetching that data.")
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            AutoPrintOptInQueryFlow(autoPrintDao.getAutoPrintOptInByOrderIdFlow(orderId))
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            val autoPrintOptIn = postFetch.autoPrintOptIn
            // A response with no opt-in saves nothing, yet the success flow below still reports
            // whatever row is cached.
            autoPrintOptIn?.let { autoPrintDao.insertAsync(it) }
            AutoPrintOptInSuccessFlow(
                source = autoPrintDao
                    .getAutoPrintOptInByOrderIdFlow(orderId)
            )
        }
    } catch (throwable: Throwable) {
        // Any throwable from the fetch or the insert ends up here, because the catch is on
        // Throwable.
        loge("networkBoundResource (line 56): catch", throwable, loggingEnabled)
        AutoPrintOptInErrorFlow(
            source = autoPrintDao
                .getAutoPrintOptInByOrderIdFlow(orderId),
            throwable = throwable
        )
    })
}
