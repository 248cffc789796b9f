package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.FeatureTile
import com.bratevex.repositories.networkBoundResource

class DuploRepository {
    /**
     * The query returns all stored tiles or only active ones. A fetch is decoded and filtered by
     * filterKey, and the active tiles go to onNetworkComplete before the stored tiles are
     * replaced.
     */
    fun getFeatureTiles(
        loggingEnabled: Boolean,
        includeInactiveTiles: Boolean,
        key: String,
        version: String,
        filterKey: String,
        onNetworkComplete: (List<FeatureTile>) -> Unit,
    ) = networkBoundResource(
        loggingEnabled = loggingEnabled,
        query = {
            if (includeInactiveTiles)
                featureTileDao.getAllFlow()
            else
                featureTileDao.getAllActiveFlow()
        },
        fetch = {
            client.getDuploStringSuspend(
                key,
                version,
            )
        },
        saveFetchResult = { fetchResult ->
            val result = decodeFeatureTiles(fetchResult.value)
                .filterTiles(filterKey, false)
            // Only active tiles are reported, but every filtered tile is stored
            onNetworkComplete(result.filter(FeatureTile::isActive))
            featureTileDao.deleteAndInsert(result)
        },
    )
}
