/*
 * Streams the outstanding shipping summaries as Resource values. First it sends a loading state
 * with no data, then a loading state holding one snapshot read from the local table, then
 * everything from a flow chosen after a network request. The network result decides which wrapper
 * flow, success or one of two errors, is returned over the same DAO query. The local read always
 * happens before the network call, so the stored rows are shown while the request runs.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class OutstandingShippingSummariesFetcher(private val loggingEnabled: Boolean, private val repository: OrdersRepository) {

    suspend fun load(emit: FlowCollector<Resource<List<OutstandingShippingSummary>>>) {

        logd("networkBoundResource (line 23): first", loggingEnabled)

        // Emits a loading status for the request.
        emit.emit(Resource.loading(null))

        // Load from database
        var source = repository.outstandingShippingSummaryDao.allFlowDesc().first()

        logd("networkBoundResource (line 26): post query: $source", loggingEnabled)

        emit.emit(Resource.loading(source))

        // emitAll suspends load until the flow returned by fetch finishes, so every later table
        // emission reaches the same collector.
        emit.emitAll(fetch())

    }

    private suspend fun fetch(): Flow<Resource<List<OutstandingShippingSummary>>> {

        return try {

            logd("networkBoundResource (line 35): prefetch", loggingEnabled)

            // The second pair of parentheses applies the imported invoke extension to the value
            // returned by shipments().
            val result = repository.ordersClient.shipments()()

            logd("networkBoundResource (line 37): postFetch: $result", loggingEnabled)

            // A null result still returns a flow over the stored rows, wrapped as an error, so the
            // collector keeps its data.
            if (result == null) {
                IllegalStateException("no tag defined" + ": " + "Something went wrong fetching that data.")
                loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                ShippingSummariesNoTagErrorFlow(repository.outstandingShippingSummaryDao.allFlowDesc())
            } else {

                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)

                val wrapper = result
                val outstandingShipments = wrapper.outstandingShipments
                // When the list is null the table is left as it was, but the success flow is still
                // returned over the old rows.
                if (outstandingShipments != null) {
                    repository.outstandingShippingSummaryDao.deleteAndInsert(outstandingShipments)
                }
                ShippingSummariesSuccessFlow(repository.outstandingShippingSummaryDao.allFlowDesc())

            }

        } catch (e: Throwable) {
            loge("networkBoundResource (line 56): catch", e, loggingEnabled)
            // The catch also covers a failure inside deleteAndInsert, not just a failed request.
            ShippingSummariesThrowableErrorFlow(repository.outstandingShippingSummaryDao.allFlowDesc(), e)
        }
    }
}
