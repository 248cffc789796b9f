/*
 * Pages groups for the given categories from the network into the local database for Paging.
 * Append reads the stored remote key for its start index, refresh starts at zero, and prepend
 * never loads. Each page's groups are stored with absolute positions, along with a key holding the
 * next index, or null at the end.
 */
package com.bratevex.repositories

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupRemoteKey
import com.bratevex.models.room.model.groups.GroupsResponse
import com.bratevex.network.GroupsClient
import com.bratevex.utils.extension.invoke

@ExperimentalPagingApi
class GroupCategoryMediator(
    private val categories: List<GroupCategory>,
    private val groupsClient: GroupsClient,
    private val groupDao: GroupDao,
    private val groupRemoteKeyDao: GroupRemoteKeyDao
) : RemoteMediator<Int, Group>(){

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Group>
    ): MediatorResult {
        val startIndex: Int
        // An empty key means that an append with no stored key ends pagination, while refresh
        // inserts a fresh key.
        var remoteKey: GroupRemoteKey = GroupRemoteKey(null)

        when (loadType) {
            LoadType.APPEND -> {
                val tempRemoteKey = groupRemoteKeyDao.latestAsync()

                if(tempRemoteKey != null)
                    remoteKey = tempRemoteKey


                if (remoteKey.nextIndex == null)
                    return MediatorResult.Success(true)

                startIndex = remoteKey.nextIndex!!
            }

            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.REFRESH -> startIndex = 0
        }

        try {
            val networkResult = groupsClient.getGroupsByCategoryAsync(
                startIndex,
                state.config.pageSize, categories.map { it.ordinal }, true
            )
            val response = networkResult<GroupsResponse?>()
            val groups = response?.groups
            // A missing response or a short page ends pagination; with page size 20, a page of 13
            // groups ends it.
            val isEndOfPagination = groups?.isEmpty() == true || (groups?.size ?: 0) < state.config.pageSize

            // Clearing only after a successful refresh keeps the cached rows when the response
            // reports no success.
            if (loadType == LoadType.REFRESH && response?.success == true) {
                groupRemoteKeyDao.deleteAllAsync()
                groupDao.deleteAllAsync()
            }

            // With start 40 and page size 20, the next index is 60.
            val nextIndex = if (isEndOfPagination) null else state.config.pageSize + startIndex
            remoteKey.nextIndex = nextIndex
            groupRemoteKeyDao.insertAsync(remoteKey)

            groupDao.insertAsync(groups?.mapIndexed { index, genre ->
                genre.position = index + startIndex
                genre
            } ?: listOf())

            return MediatorResult.Success(isEndOfPagination)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }
}
