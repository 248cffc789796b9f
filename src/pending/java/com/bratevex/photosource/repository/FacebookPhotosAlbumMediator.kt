/*
 * Fetches one page of the current user's photo albums from the Graph API, resuming from the cursor
 * stored in the remote key, and saves each album through the DAO. A CompletableDeferred suspends
 * the coroutine until the request's callback delivers the response. Gson then parses the JSON, and
 * the page size decides whether paging has ended.
 */
package com.bratevex.photosource.repository

import android.os.Bundle

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.facebook.FacebookAlbums
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CompletableDeferred

class FacebookPhotosAlbumMediator(
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRemoteAlbumMediator(remoteKeyDao) {
    override suspend fun loadAlbums(remoteKey: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult {
        val params = Bundle().apply {
            putString("fields", "id,name,count,created_time")
            // On the first page the key has no cursor, so no "after" parameter is sent and the API
            // starts from the beginning.
            remoteKey.next?.let {
                putString("after", it)
            }
        }
        // Bridges the asynchronous Graph API callback into this coroutine
        val deferred = CompletableDeferred<GraphResponse?>()
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/albums",
            params,
            HttpMethod.GET,
            GraphRequest.Callback { deferred.complete(it) }
        ).executeAsync()

        val response = deferred.await()
        return if (response != null && response.error == null) {
            val albums = GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create()
                .fromJson(response.rawResponse, FacebookAlbums::class.java)
            // With pageSize 25, a page of 25 albums keeps the cursor, while 10 albums ends paging.
            // A failed parse gives a size of 0 and also ends paging.
            val endOfPaginationReached = albums?.albums?.isEmpty() == true || (albums?.albums?.size ?: 0) < pageSize
            val next = if (!endOfPaginationReached) {
                albums?.paging?.cursors?.after
            } else {
                null
            }
            // The key is changed in place and then returned in the result.
            remoteKey.next = next
            albums?.albums?.forEach { dao.insertAsync(it.toRemoteAlbum()) }
            LoadAlbumsResult(remoteKey)
        } else {
            // On a null response or a Graph error, the key keeps its old cursor.
            LoadAlbumsResult(remoteKey, response?.error?.errorMessage, response?.error?.exception)
        }
    }
}
