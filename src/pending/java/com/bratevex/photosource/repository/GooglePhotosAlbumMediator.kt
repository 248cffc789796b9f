/*
 * Loads one page of Google Photos albums, or of suggested albums when suggested is true, and saves
 * them as RemoteAlbum rows through the DAO. The page token lives on the remote key: each non-null
 * response overwrites key.next with its nextPageToken, so the following call resumes from there. A
 * null response writes nothing and returns the key with an error message.
 */
package com.bratevex.photosource.repository

import com.bratevex.extension.invoke
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.googlephotos.Album
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.photosource.api.GooglePhotosClient

class GooglePhotosAlbumMediator(
    private val accessToken: String,
    private val client: GooglePhotosClient,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao,
    private val suggested: Boolean
) : BaseRemoteAlbumMediator(remoteKeyDao) {

    override suspend fun loadAlbums(key: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult {
        val details = "Bearer $accessToken"
        // If invoke() yields null, the let block is skipped, so key.next keeps its old token and
        // albums stays null.
        val albums: List<Album>? = if (!suggested) {
            client.getAlbumsAsync(details, pageSize, key.next).invoke()?.let {
                key.next = it.nextPageToken
                it.albums
            }
        } else {
            client.suggestionsAsync(details, pageSize, key.next).invoke()?.let {
                key.next = it.nextPageToken
                it.suggestions
            }
        }

        if (albums == null) return LoadAlbumsResult(key, "Unknown error")

        val remoteAlbums = ArrayList<RemoteAlbum>()
        // Each converted album is tagged with the suggested flag, so rows from the two endpoints
        // can be told apart in the shared table.
        albums.forEach { remoteAlbums.add(it.toRemoteAlbum().apply { suggestion = suggested }) }
        dao.insertAsync(remoteAlbums)

        return LoadAlbumsResult(key)
    }

}
