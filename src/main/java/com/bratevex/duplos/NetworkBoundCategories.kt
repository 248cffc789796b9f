/*
 * Emits category data as Resource states: two loading states, then a single network refresh, then
 * a live stream of the stored rows. On success the fetched text is decoded, filtered and written
 * over the stored rows first. A null fetch or a thrown failure instead streams the stored rows
 * tagged as error.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.repositories.Resource
import com.bratevex.repositories.logd
import com.bratevex.repositories.loge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll

internal suspend fun DuploRepository.emitNetworkBoundCategories(
    collector: FlowCollector<Resource<List<DuploCategory>>>,
    loggingEnabled: Boolean,
    includeInactiveTiles: Boolean,
    key: String,
    version: String
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    collector.emit(Resource.loading(null))
    // first() takes one snapshot of the chosen table, so the second loading state carries the
    // cached rows.
    val queried = if (includeInactiveTiles) categoryDao.getAllFlow().first() else categoryDao.getAllActiveFlow().first()
    logd("networkBoundResource (line 26): post query: $queried", loggingEnabled)
    collector.emit(Resource.loading(queried))
    val flow: kotlinx.coroutines.flow.Flow<Resource<List<DuploCategory>>> = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val fetched = client.getDuploStringSuspend(key, version)
        logd("networkBoundResource (line 37): postFetch: $fetched", loggingEnabled)
        if (fetched == null) {
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            NullResultFlow(if (includeInactiveTiles) categoryDao.getAllFlow() else categoryDao.getAllActiveFlow())
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            val list = decodeCategories(fetched.value)
            val filtered = filterTiles(list, key, debugUserInfo = null)
            // Rows are replaced before SuccessFlow is built, so its first emission already holds
            // the fresh data.
            categoryDao.deleteAndInsert(filtered)
            SuccessFlow(if (includeInactiveTiles) categoryDao.getAllFlow() else categoryDao.getAllActiveFlow())
        }
    } catch (e: Throwable) {
        val throwable = e
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        ErrorFlow(if (includeInactiveTiles) categoryDao.getAllFlow() else categoryDao.getAllActiveFlow(), throwable)
    }
    // emitAll keeps collecting the database flow, so later table changes keep arriving with the
    // same status.
    collector.emitAll(flow)
}
