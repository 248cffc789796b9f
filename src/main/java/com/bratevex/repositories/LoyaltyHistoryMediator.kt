/*
 * Loads loyalty history pages from LoyaltyClient into the history table and records where the next
 * page starts in a remote key row. load fetches first and only then, on REFRESH, clears both
 * tables, so a failed request leaves the stored rows untouched.
 */
package com.bratevex.repositories

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey
import com.bratevex.network.LoyaltyClient

/**
 * Fills the local loyalty history page by page from /loyaltyprograms/rewards/activities/history,
 * the way GroupCategoryMediator fills the groups: forward only, from index 0 on refresh.
 */
@ExperimentalPagingApi
class LoyaltyHistoryMediator(
    private val client: LoyaltyClient,
    private val historyDao: LoyaltyHistoryDao,
    private val historyRemoteKeyDao: LoyaltyHistoryRemoteKeyDao
) : RemoteMediator<Int, LoyaltyHistory>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, LoyaltyHistory>
    ): MediatorResult {
        val startIndex: Int
        var remoteKey = LoyaltyHistoryRemoteKey()

        when (loadType) {
            LoadType.APPEND -> {
                historyRemoteKeyDao.latestAsync()?.let { remoteKey = it }
                // A null nextIndex means that the last load reached the end, so APPEND stops
                // without sending a request.
                startIndex = remoteKey.nextIndex ?: return MediatorResult.Success(true)
            }
            // Loading always starts at index 0, so there is nothing before the first page to load.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.REFRESH -> startIndex = 0
        }

        try {
            // A missing item list counts as empty, which ends pagination.
            val items = client.history(startIndex, state.config.pageSize).history.items ?: listOf()
            // An empty or short page ends the pagination.
            val isEndOfPagination = items.size < state.config.pageSize

            if (loadType == LoadType.REFRESH) {
                historyRemoteKeyDao.deleteAllAsync()
                historyDao.deleteAllAsync()
            }

            // With pageSize 20 and startIndex 40, a full page of 20 items sets nextIndex to 60,
            // while a page of 7 items sets it to null.
            remoteKey.nextIndex = if (isEndOfPagination) null else startIndex + state.config.pageSize
            historyRemoteKeyDao.deleteAndInsert(remoteKey)
            historyDao.insertAsync(items)

            return MediatorResult.Success(isEndOfPagination)
        } catch (e: Exception) {
            // Any exception, from the request or from the database, becomes an Error result for
            // Paging to report.
            return MediatorResult.Error(e)
        }
    }
}
