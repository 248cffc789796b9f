/*
 * Pages card templates from the network into Room for the Paging library, using one stored remote
 * key to track the next skip offset. A REFRESH starts at skip 0, an APPEND reads the latest key,
 * and a PREPEND never fetches. After each successful fetch, the key's next index moves forward by
 * one page, or is set to null when a short or empty page ends paging. The key and the templates
 * are then saved together.
 */
package com.bratevex.core.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.bratevex.models.room.dao.cards.CardTemplateDao
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.CardTemplateRemoteKey
import com.bratevex.network.CardsClient
import com.bratevex.utils.extension.invoke

@ExperimentalPagingApi
class CardTemplateMediator(
    private val templateCategoryId: Int?,
    private val client: CardsClient,
    private val cardTemplateDao: CardTemplateDao,
    private val cardTemplateRemoteKeyDao: CardTemplateRemoteKeyDao
) : RemoteMediator<Int, CardTemplate>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CardTemplate>
    ): MediatorResult {
        val skip: Int
        // Fresh key with no index. REFRESH stores this new row, and APPEND replaces it with the
        // latest saved key if one exists.
        var remoteKey = CardTemplateRemoteKey(null)
        when (loadType) {
            LoadType.REFRESH -> {
                skip = 0
            }
            LoadType.PREPEND -> return MediatorResult.Success(true)

            LoadType.APPEND -> {
                cardTemplateRemoteKeyDao.latestAsync()?.let { remoteKey = it }
                // A null next index means an earlier load already reached the end, so no request
                // is made.
                skip = remoteKey.nextIndex ?: return MediatorResult.Success(true)
            }
        }
        return try {
            val response = client.getCardTemplatesAsync(
                pageSize = state.config.pageSize,
                skip = skip,
                templateCategoryId = templateCategoryId
            ).invoke()
            val templates = response?.cardTemplates
            val endOfPaginationReached =
                templates?.isEmpty() == true || (templates?.size ?: 0) < state.config.pageSize
            // Tables are cleared only after the fetch succeeds, so a failed refresh keeps the
            // cached rows.
            if (loadType == LoadType.REFRESH) {
                cardTemplateRemoteKeyDao.deleteAllAsync()
                cardTemplateDao.deleteAllAsync()
            }
            remoteKey.apply {
                // For example, skip 40 with pageSize 20 stores 60 as the next index.
                nextIndex = if (endOfPaginationReached) null else skip + state.config.pageSize
            }
            cardTemplateRemoteKeyDao.insertAsync(remoteKey)
            cardTemplateDao.insertAsync(templates ?: emptyList())
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
