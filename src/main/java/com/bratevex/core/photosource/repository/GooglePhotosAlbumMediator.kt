/*
 * Fetches album pages from Google Photos for a paging mediator, saves them through the album DAO
 * and keeps the next-page token in the remote key.
 */
package com.bratevex.core.photosource.repository

import androidx.paging.ExperimentalPagingApi
import com.bratevex.app.api.GooglePhotosClient
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.utils.extension.invoke

@OptIn(ExperimentalPagingApi::class)
class GooglePhotosAlbumMediator(
    private val accessToken: String,
    private val client: GooglePhotosClient,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao,
) : BaseRemoteAlbumMediator(remoteKeyDao) {

    /**
     * Requests 15 albums starting at key.next; if invoke returns null, the result is "Unknown
     * error" and the key is left unchanged.
     */
    override suspend fun loadAlbums(
        key: RemoteAlbumRemoteKey,
        limit: Int,
    ): LoadAlbumsResult {
        return client
            .getAlbumsAsync(
                authHeader = "Bearer $accessToken",
                pageSize = 15,
                pageToken = key.next
            )
            .invoke()?.let { response ->
                key.next = response.nextPageToken
                // A response without an album list is reported as an error
                response.albums?.map {
                    it.toRemoteAlbum()
                }?.let {
                    // key.next already holds the response's token at this point, so the error
                    // return for a missing album list also carries the advanced key.
                    dao.insertAsync(it)
                } ?: return LoadAlbumsResult(key, "Unknown error")
                LoadAlbumsResult(key)
            } ?: LoadAlbumsResult(key, "Unknown error")
    }

    companion object
}
