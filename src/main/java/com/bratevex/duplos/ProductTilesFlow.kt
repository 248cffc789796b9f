/*
 * Builds a flow that emits loading with no data, then loading with one snapshot of the locally
 * stored tiles, then fetches remote tiles, replaces the stored set for the tiles key and inserts
 * localized prices. After that it keeps relaying the live query for the key, wrapped as success
 * from the network, or as an error carrying the local rows if the fetch returned null or any step
 * threw.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.repositories.Resource
import com.bratevex.repositories.logd
import com.bratevex.repositories.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * includeInactiveTiles picks between the all and active-only queries; key selects the rows read,
 * while tilesKey selects the rows replaced.
 */
internal fun DuploRepository.productTilesFlow(
    loggingEnabled: Boolean,
    includeInactiveTiles: Boolean,
    key: String,
    fetchKey: String,
    version: String,
    tilesKey: String
) = flow {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null))
    // first() takes a single snapshot, so the second loading state carries the cached rows without
    // staying subscribed.
    val local = productTileDao.run {
        if (includeInactiveTiles) allFlow(key) else allActiveFlow(key)
    }.first()
    logd("networkBoundResource (line 26): post query: $local", loggingEnabled)
    emit(Resource.loading(local))
    // Only fetching and saving are guarded; collecting the resulting flow happens outside the try.
    val resultFlow: Flow<Resource<List<ProductTile>>> = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val remote = client.getDuploStringSuspend(fetchKey, version)
        logd("networkBoundResource (line 37): postFetch: $remote", loggingEnabled)
        if (remote == null) {
            val error = IllegalStateException("no tag defined" + ": Something went wrong fetching that data.")
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            productTileDao.run {
                if (includeInactiveTiles) allFlow(key) else allActiveFlow(key)
            }.map { Resource.error(error, it) }
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            val fetchedTiles =
                filterTiles(decodeTiles(remote.value), tilesKey, debugUserInfo = null)
            // Saving finishes before the success flow is built, so that query sees the fetched
            // tiles.
            productTileDao.deleteAndInsert(tilesKey, fetchedTiles)
            insertLocalizedPrices()
            productTileDao.run {
                if (includeInactiveTiles) allFlow(key) else allActiveFlow(key)
            }.map { Resource.success(it, Resource.Source.NETWORK) }
        }
    } catch (e: Throwable) {
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        productTileDao.run {
            if (includeInactiveTiles) allFlow(key) else allActiveFlow(key)
        }.map { Resource.error(e, it) }
    }
    emitAll(resultFlow)
}
