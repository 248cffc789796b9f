package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeDraftsResponse
import com.bratevex.utils.extension.greaterThan
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Returns drafts in the order and sort order as they are saved in the cache. Loads a
 * bounded amount of drafts using [limit]
 * @param limit Int The amount of cached drafts to load
 * @param index the offset for query
 * @param count the max amount to fetch in the query
 */
suspend fun GroupsRepository.homeDraftsNetworkBound(
    loggingEnabled: Boolean,
    limit: Int,
    index: Int,
    count: Int,
    collector: FlowCollector<Resource<List<HomeDraft>>>
) {
    // Emit the initial loading
    logd("networkBoundResource (line 23): first", loggingEnabled)
    collector.emit(Resource.loading(null))
    // first() takes one snapshot of the cached rows, capped at limit, so the second loading state
    // carries data already on disk.
    val query = homeDraftDao.allFlowLimit(limit).first()
    // Return the current data that we have saved
    logd("networkBoundResource (line 26): post query: $query", loggingEnabled)
    collector.emit(Resource.loading(query))
    // Only building the result flow is guarded; collecting it happens outside the try
    val result: Flow<Resource<List<HomeDraft>>> = try {
        // Make the API call
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val networkCall = groupsClient::getActiveDrafts
        val fetch = networkCall(index, count)
        // Unwrap the API response
        val postFetch = fetch.invoke()
        logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)
        // A null unwrapped body is not thrown. Cached rows still stream, tagged with an error.
        if (postFetch == null) {
            val message = "no tag defined".plus(": Something went wrong fetching that data.")
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            homeDraftDao
                .allFlowLimit(limit)
                .map {
                    Resource.error(
                        IllegalStateException(message),
                        it
                    )
                }
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            // A body of any other type throws ClassCastException here, and the catch below turns
            // it into an error over cached rows.
            val collectionBody = (postFetch as HomeDraftsResponse)
            // Assign the sort order and the show-all flag to each draft
            val filtered = mutableListOf<HomeDraft>()
            // Sort order is 1-based by response position: three drafts get 1, 2 and 3. A null
            // draft list saves an empty list.
            collectionBody.drafts.orEmpty().forEachIndexed { idx, item ->
                item.sortOrder = idx + 1
                // Every draft gets the same flag. A null total gives false.
                item.showAll = collectionBody.total?.greaterThan(3) == true
                filtered.add(item)
            }
            // Save / Update
            homeDraftDao.deleteAndInsert(filtered)
            // Get results with sort order and return
            homeDraftDao
                .allFlowLimit(limit)
                .map {
                    Resource.success(
                        it,
                        Resource.Source.NETWORK
                    )
                }
        }
    } catch (error: Throwable) {
        loge("networkBoundResource (line 56): catch", error, loggingEnabled)
        homeDraftDao
            .allFlowLimit(limit)
            .map {
                Resource.error(
                    error,
                    it
                )
            }
    }
    // Failures while collecting the database flow are not caught above and reach the caller.
    collector.emitAll(result)
}
