/*
 * Loads groups page by page from the groups service and stores each one as an album row, tracking
 * the offset as a string in the remote key's next field.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.network.GroupsClient
import com.bratevex.utils.extension.invoke

class ExcludedPhotosAlbumMediator(
    private val groupsClient: GroupsClient,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRemoteAlbumMediator(remoteKeyDao) {

    override suspend fun loadAlbums(
        key: RemoteAlbumRemoteKey, loadSize: Int
    ): LoadAlbumsResult {
        // A missing next value starts paging at offset 0.
        val offset = key.next?.toInt() ?: 0
        val response = groupsClient.getGroupsAsync(offset, loadSize, null).invoke()

        if (response == null) return LoadAlbumsResult(key, "Unknown error")
        // Advanced before the success check, so an unsuccessful response still moves the offset,
        // while a null response leaves it unchanged; e.g. offset 20 and load size 10 store "30".
        key.next = (offset + loadSize).toString()
        if (!response.success) return LoadAlbumsResult(key, response.error ?: "Unknown error")

        response.groups?.forEach {
            val album = RemoteAlbum()
            album.id = it.id.toString()
            album.title = it.title
            // A null moment count is stored as 0.
            album.count = it.getMomentCount() ?: 0
            album.type = it.type
            dao.insertAsync(album)
        }
        return LoadAlbumsResult(key)
    }
}
