/*
 * Fetches one page of photos from the Graph API, limited to the filter's time range and resuming
 * from the remote key's cursor. The photos come from the album chosen in the filter state, or from
 * the user's own photos when no album is set. A CompletableDeferred bridges the asynchronous
 * callback into the coroutine. Parsed photos are mixed with entries from PhotoDateHeaderHelper and
 * handed to the DAO in one call. The base class receives an empty query.
 */
package com.bratevex.photosource.repository

import android.os.Bundle

import com.bratevex.extension.let
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.facebook.FacebookPhotos
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CompletableDeferred

class FacebookPhotosPhotoMediator(
    filterState: FilterState,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator(
    query = "",
    filterState = filterState,
    dao = dao,
    remoteKeyDao = remoteKeyDao
) {
    override suspend fun loadPhotos(
        query: String,
        filterState: FilterState,
        remoteKey: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        val albumId = filterState.albumId
        // Bridges the asynchronous Graph API callback into this coroutine
        val deferred = CompletableDeferred<GraphResponse?>()
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            albumId?.let { String.format("/%s/photos", it) } ?: "/me/photos",
            null,
            HttpMethod.GET,
            GraphRequest.Callback { deferred.complete(it) }
        ).apply {
            val params = Bundle().apply {
                putString("fields", "id,name,images,created_time,width,height,place{location}")
                remoteKey.next?.let {
                    putString("after", it)
                }

                // The imported let extension takes the pair apart into two arguments. Both bounds
                // are always sent, as the string form of the filter's start and end values.
                Pair(filterState.startLong(), filterState.endLong()).let { since, until ->
                    putString("since", since.toString())
                    putString("until", until.toString())
                }
            }

            // Parameters are set here because the constructor was given null.
            parameters = params
            executeAsync()
        }


        val response = deferred.await()
        return if (response != null && response.error == null) {
            val photoList = mutableListOf<RemotePhoto>()
            val photos = GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create()
                .fromJson(response.rawResponse, FacebookPhotos::class.java)
            // This uses the same end-of-paging rule as the album mediator: an empty page, or one
            // smaller than pageSize, clears the next cursor.
            val endOfPaginationReached = photos?.photos?.isEmpty() == true || (photos?.photos?.size ?: 0) < pageSize
            val next = if (!endOfPaginationReached) {
                photos?.paging?.cursors?.after
            } else {
                null
            }
            remoteKey.next = next

            // Holds the last header value across iterations. The helper gets the current value and
            // may report a new one through the lambda, so any entry it adds to photoList comes
            // before that photo.
            var currentHeaderString: String? = null
            photos?.photos?.forEach {
                PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, it.createdTime(true), photoList) { str -> currentHeaderString = str }
                photoList.add(it.toRemotePhoto())
            }
            // The whole page, headers included, goes to the DAO in a single call.
            dao.deleteLoadingAndInsertAsync(photoList)
            LoadPhotosResult(remoteKey)
        } else {
            // On failure the cursor is left unchanged, and the Graph error message and exception
            // are passed on.
            LoadPhotosResult(remoteKey, response?.error?.errorMessage, response?.error?.exception)
        }
    }
}
