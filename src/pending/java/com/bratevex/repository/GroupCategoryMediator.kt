/*
 * Fills the Room group cache from the groups-by-category endpoint as a Paging RemoteMediator. Each
 * load turns the load type into an item offset and fetches up to pageSize groups for the category
 * ordinals. A refresh whose reply has success true clears both tables first. The load then stores
 * the next offset as a remote key and inserts the groups, numbered from the offset. APPEND reads
 * back through latestAsync the key that the previous load stored.
 */
package com.bratevex.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.extension.invoke
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupRemoteKey
import com.bratevex.network.GroupsClient

@OptIn(ExperimentalPagingApi::class)
class GroupCategoryMediator(
    private val categories: List<GroupCategory>,
    private val groupsClient: GroupsClient,
    private val groupDao: GroupDao,
    private val groupRemoteKeyDao: GroupRemoteKeyDao,
) : RemoteMediator<Int, Group>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Group>
    ): MediatorResult {
        var currentRemoteKey = GroupRemoteKey(null)
        // page is an item offset, not a page number: 0 on refresh, otherwise the stored nextIndex.
        val page = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> {
                // Earlier items are never fetched; reporting the end stops prepend requests.
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                // With no stored key, the empty key's null nextIndex ends the append.
                currentRemoteKey = groupRemoteKeyDao.latestAsync() ?: currentRemoteKey
                currentRemoteKey.nextIndex ?: return MediatorResult.Success(true)
            }
        }


        return try {
            val response = groupsClient.getGroupsByCategoryAsync(
                page,
                state.config.pageSize,
                categories.map { it.ordinal },
                true
            ).invoke()

            val groups = response?.groups

            // A short page ends pagination: with pageSize 20, a reply of 7 groups or none means no
            // more remain.
            val endOfPaginationReached = (groups.isNullOrEmpty() || groups.size < state.config.pageSize)

            // A reply without success true leaves the old rows in place.
            if (loadType == LoadType.REFRESH && response?.success == true) {
                groupRemoteKeyDao.deleteAllAsync()
                groupDao.deleteAllAsync()
            }

            // Example: a refresh with pageSize 20 that returns 20 groups stores 20, so the next
            // append fetches offset 20 and numbers those groups 20 to 39.
            currentRemoteKey.nextIndex =
                if (endOfPaginationReached) null else state.config.pageSize + page
            groupRemoteKeyDao.insertAsync(currentRemoteKey)
            groupDao.insertAsync(groups?.mapIndexed { index, g ->
                g.position = page + index
                g
            } ?: listOf())
            MediatorResult.Success(endOfPaginationReached)
        } catch (ex: Exception) {
            MediatorResult.Error(ex)
        }
    }
}
