/*
 * Supplies the promo tile for one context flag as LiveData by way of NetworkBoundResource. On each
 * load it requests tiles for that flag from PromosClient, stores through the DAO only those whose
 * context bitmask contains the flag, and reads back the first tile matching the flag from the
 * database.
 */
package com.bratevex.core.repository

import androidx.lifecycle.LiveData
import com.bratevex.models.enums.PromoTileContextFlag
import com.bratevex.models.room.dao.promos.PromoTileDao
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.network.PromosClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.Resource

class PromosRepository(
                private val client: PromosClient,
                private val dao: PromoTileDao): BaseRepository() {

    fun getPromoTile(promoTileContextFlag: PromoTileContextFlag): LiveData<Resource<PromoTile>> = object: NetworkBoundResource<PromoTile, List<PromoTile>>(appExecutors) {

        // Returning true means a network request is made every time, even when a cached tile
        // already exists.
        override fun shouldFetch(data: PromoTile?): Boolean = true

        override fun hasData(data: PromoTile?): Boolean {
            return data != null
        }

        override fun saveCallResult(item: List<PromoTile>) {
            promoTileContextFlag.let { contextFlag ->
                item.forEach { promoTile ->
                    promoTile.contextInt = promoTile.contexts?.value ?: 0
                    // Only tiles whose context bitmask contains the requested flag are stored
                    val hasContext = promoTile.contextInt?.and(contextFlag.value) == contextFlag.value
                    // For example, contextInt 6 with flag 2 gives 6 and 2 = 2, so the tile is
                    // stored; with flag 1 it gives 0 and the tile is skipped.
                    if (hasContext) {
                        dao.deleteAndInsertBackground(promoTile)
                    }
                }
            }
        }

        // The query uses the same flag value as the filter in saveCallResult, so stored tiles are
        // the ones it can return.
        override fun loadFromDb() = dao.firstByFlag(promoTileContextFlag.value)

        override fun createCall(): LiveData<ApiResponse<List<PromoTile>>> {
            return client.getPromoTiles(true, promoTileContextFlag.value)
        }

    }.asLiveData()

}
