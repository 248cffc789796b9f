/*
 * Fetches one page of groups from the groups client and stores each one as a RemoteAlbum row
 * through the DAO. The remote key is handled by the base mediator and updated in place here: its
 * next value holds the offset of the following page.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.network.GroupsClient
import com.bratevex.utils.extension.invoke

class BratevexPhotosAlbumMediator constructor(
    private val groupsClient: GroupsClient,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRemoteAlbumMediator(remoteKeyDao) {

    override suspend fun loadAlbums(key: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult {
        // A missing key starts at offset 0; with pageSize 20 the following calls ask for offsets
        // 20, 40 and so on.
        val lastMinId = key.next?.toInt() ?: 0
        val response = groupsClient.getGroupsAsync(lastMinId, pageSize, null).invoke()

        if (response == null) return LoadAlbumsResult(key, "Unknown error")

        // The offset moves on once any response arrives, before the success check, so an error
        // result still carries the advanced key.
        key.next = (lastMinId + pageSize).toString()

        if (!response.success) return LoadAlbumsResult(key, response.error ?: "Unknown error")

        response.groups?.forEach { group ->
            RemoteAlbum()
                .apply {
                    this.id = group.id.toString()
                    this.title = group.title
                    // A missing moment count is stored as 0.
                    this.count = group.getMomentCount() ?: 0
                    this.type = group.type
                }.also { dao.insertAsync(it) }
        }

        return LoadAlbumsResult(key)
    }
}
