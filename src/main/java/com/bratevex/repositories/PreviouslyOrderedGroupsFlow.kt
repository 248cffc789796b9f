/*
 * Produces a stream of previously ordered home groups that shows cached rows first, refreshes them
 * from the API, and then keeps emitting database rows. It emits loading with no data, then loading
 * with the first cached snapshot. After that it hands off to a database flow whose values are
 * wrapped as success, as an error when the response is null, or as an error that carries the
 * thrown cause.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderGroupsResponse
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.utils.extension.greaterThan
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun previouslyOrderedGroupsFlow(
    loggingEnabled: Boolean,
    repository: GroupsRepository,
    limit: Int,
    page: Int,
    pageSize: Int
): Flow<Resource<List<PreviousOrderHomeGroup>>> = flow {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    val flow: Flow<Resource<List<PreviousOrderHomeGroup>>>
    emit(Resource.loading(null))
    // first() takes a single snapshot for the interim loading state. The live flow chosen below is
    // the one that keeps updating afterwards.
    flow = repository.previousOrderDao.allFlowLimit(limit)
        .first()
        .let { result: List<PreviousOrderHomeGroup>? ->
            logd("networkBoundResource (line 26): post query: $result", loggingEnabled)
            emit(Resource.loading(result))
            try {
                logd("networkBoundResource (line 35): prefetch", loggingEnabled)
                val apiResponse =
                    repository.groupsClient.getPreviousOrderGroups(page, pageSize).invoke()
                logd("networkBoundResource (line 37): postFetch: $apiResponse", loggingEnabled)
                when (apiResponse) {
                    null -> {
                        IllegalStateException("no tag defined" + ": Something went wrong fetching that data.")
                        loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                        repository.previousOrderDao.allFlowLimit(
                            limit
                        ).map { Resource.error(IllegalStateException(getTBDErrorMessage()), it) }
                    }
                    else -> {
                        logd(
                            "networkBoundResource (line 51): preSaveFetch",
                            loggingEnabled
                        )
                        val previousOrderGroupsResponse: PreviousOrderGroupsResponse = apiResponse
                        val groups = previousOrderGroupsResponse.previousOrderGroups
                        val total = previousOrderGroupsResponse.total

                        // Sort order follows the API list, so three groups get sortOrder 1, 2 and
                        // 3. A null total leaves showAll false.
                        groups?.forEachIndexed { index, group ->
                            group.sortOrder = index + 1
                            group.showAll = total?.greaterThan(1) == true
                            repository.previousOrderDao.insertAsync(group)
                        }
                        // Success values come from the DAO, not from the response, so they carry
                        // the stored rows, capped at limit entries.
                        repository.previousOrderDao.allFlowLimit(
                            limit
                        ).map { Resource.success(it, Resource.Source.NETWORK) }
                    }
                }
            } catch (t: Throwable) {
                loge("networkBoundResource (line 56): catch", t, loggingEnabled)
                repository.previousOrderDao.allFlowLimit(
                    limit
                ).map { Resource.error(t, it) }
            }
        }
    // emitAll keeps collecting the chosen DAO flow, so later database changes keep reaching the
    // collector with the same status wrapping.
    emitAll(flow)
}
