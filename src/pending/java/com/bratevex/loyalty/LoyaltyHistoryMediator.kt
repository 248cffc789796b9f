/*
 * Keeps a Room cache of loyalty history filled for Paging 3. Each load fetches one page, clears
 * the cache and keys on refresh, and inserts the rows. It then stores a remote key whose next
 * index is the offset for the next append, or null at the end.
 */
package com.bratevex.loyalty

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey
import com.bratevex.network.LoyaltyClient

@ExperimentalPagingApi
class LoyaltyHistoryMediator(
		private val client: LoyaltyClient,
		private val historyDao: LoyaltyHistoryDao,
		private val historyRemoteKeyDao: LoyaltyHistoryRemoteKeyDao
													) :
		RemoteMediator<Int, LoyaltyHistory>() {
	override suspend fun load(
			loadType: LoadType,
			state: PagingState<Int, LoyaltyHistory>
							 ): MediatorResult {
		// Refresh starts from a blank key, so any stored next index is discarded.
		var remoteKey = LoyaltyHistoryRemoteKey(null)
		val page = when (loadType) {
			LoadType.REFRESH -> 0
			LoadType.PREPEND -> {
				return MediatorResult.Success(endOfPaginationReached = true)
			}
			LoadType.APPEND -> {
				// reuse the stored key so its next index gets updated below
				historyRemoteKeyDao.latestAsync()?.let { remoteKey = it }
				remoteKey.nextIndex ?: return MediatorResult.Success(endOfPaginationReached = true)
			}
		}
		return try {
			val queryResult = client.history(page, state.config.pageSize)
			val items = queryResult?.history?.items
			// a missing item list is not treated as the end
			val endReached = (items?.isEmpty() == true ||
							  (items?.size ?: state.config.pageSize) < state.config.pageSize)
			// Clearing runs only after the fetch has returned, so a refresh that throws leaves the
			// old rows in place.
			if (loadType == LoadType.REFRESH) {
				historyRemoteKeyDao.deleteAllAsync()
				historyDao.deleteAllAsync()
			}
			// The page value is an item offset, not a page number: with pageSize 20, a full page
			// at offset 40 stores 60, while a page of 12 items stores null.
			remoteKey.nextIndex = if (endReached) null else page + state.config.pageSize
			historyRemoteKeyDao.insertAsync(remoteKey)
			if (items != null) {
				historyDao.insertAsync(items)
			}
			MediatorResult.Success(endOfPaginationReached = endReached)
		} catch (e: Exception) {
			return MediatorResult.Error(e)
		}
	}
}
