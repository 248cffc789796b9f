/*
 * Loads home series groups cache-first, then from the network, into a collector of Resource
 * states. It emits loading with no data, then loading with one snapshot of up to limit cached
 * rows, then fetches the page given by index and count. A non-null response is renumbered and
 * written through the DAO, and after that the collector follows the DAO's live query. If the
 * result is null or the fetch or save throws, it follows that same query as error states instead.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSeriesGroupsResponse
import com.bratevex.utils.extension.greaterThan
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private suspend fun FlowCollector<Resource<List<HomeSeriesGroup>>>.emitActiveSeries(
    loggingEnabled: Boolean,
    repository: GroupsRepository,
    limit: Int,
    index: Int,
    count: Int
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null))
    val postQuery =
        repository.homeSeriesDao.allFlowLimit(limit).first()

    logd("networkBoundResource (line 26): post query: $postQuery", loggingEnabled)
    emit(Resource.loading(postQuery))
    // Only the fetch and save are guarded; the resulting flow is emitted outside the try.
    val flow: Flow<Resource<List<HomeSeriesGroup>>> = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val result = repository.groupsClient.getActiveSeries(index, count).invoke()
        logd("networkBoundResource (line 37): postFetch: $result", loggingEnabled)
        if (result != null) {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            (result as HomeSeriesGroupsResponse).run {
                val mutable = mutableListOf<HomeSeriesGroup>()
                // The lambda's index hides the page index parameter; sortOrder counts from 1, so
                // the third group gets 3. A null list leaves mutable empty.
                homeSeriesGroups?.forEachIndexed { index, entity ->
                    entity.apply {
                        sortOrder = index + 1
                        showAll = total?.greaterThan(3) == true
                    }
                    mutable.add(entity)
                }
                repository.homeSeriesDao.deleteAndInsert(mutable)
            }
            repository.homeSeriesDao.allFlowLimit(limit).map {
                Resource.success(it, Resource.Source.NETWORK)
            }
        } else {
            IllegalStateException(
                "no tag defined" + ": Something went wrong fetching that data."
            )
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            repository.homeSeriesDao.allFlowLimit(limit).map {
                Resource.error(
                    IllegalStateException(
                        "no tag defined" + ": Something went wrong fetching that data."
                    ), it
                )
            }
        }
    } catch (e: Throwable) {
        // This also catches a failed cast of result, so the cached rows still arrive, paired with
        // the error.
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        repository.homeSeriesDao.allFlowLimit(limit).map {
            Resource.error(e, it)
        }
    }
    // This suspends for as long as the DAO flow keeps emitting.
    emitAll(flow)
}
