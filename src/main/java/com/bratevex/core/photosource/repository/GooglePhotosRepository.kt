/*
 * Pages through a Google Photos media search and stores the results as remote photos in the local
 * database. getPhotosForDate enqueues one search request. Each successful response that has a next
 * page token writes that token into the same MediaItemsSearch and enqueues the next request, so
 * pages are fetched one after another. Each page's items are converted on a background executor
 * and written through the DAO together with the placeholder photos stored for the search's first
 * date range. The two factory methods pass the constructor's clients and DAOs to new paging
 * mediators.
 */
package com.bratevex.core.photosource.repository

import android.content.Context
import android.util.Log

import androidx.paging.ExperimentalPagingApi

import com.bratevex.app.api.GooglePhotosApi
import com.bratevex.app.api.GooglePhotosClient
import com.bratevex.app.api.GooglePhotosPartnerClient
import com.bratevex.core.extension.bratevex.toRemotePhoto
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.repositories.BaseRepository
import com.bratevex.utils.extension.let

import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GooglePhotosRepository(
    private val client: GooglePhotosClient,
    private val partnerClient: GooglePhotosPartnerClient,
    internal val dao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val albumDao: RemoteAlbumDao,
    private val albumRemoteKeyDao: RemoteAlbumRemoteKeyDao
): BaseRepository() {
    /**
     * Builds a new mediator on every call and gives it the photo DAOs, not the album DAOs.
     */
    fun photosMediator(context: Context, accessToken: String, filterState: FilterState, bucketFilter: List<String>?): BaseRemotePhotoMediator = GooglePhotosPhotoMediator(context, accessToken, filterState, client, partnerClient, dao, remoteKeyDao, bucketFilter)

    @OptIn(ExperimentalPagingApi::class)
    fun albumsMediator(accessToken: String): BaseRemoteAlbumMediator = GooglePhotosAlbumMediator(accessToken, client, albumDao, albumRemoteKeyDao)

    /**
     * Returns only the first page's call; later pages are enqueued from inside the callback.
     * onRequestCompleted runs once per request, on failure or on any HTTP response, before that
     * page's items are stored.
     */
    fun getPhotosForDate(context: Context, accessToken: String, mediaItemsSearch: MediaItemsSearch, enhance: Boolean, onRequestCompleted: () -> Unit): Call<GetMediaItemsResponse> {
        Log.d("GooglePhotosRepository", "getPhotosForDate (line 160): pagingToken: ${mediaItemsSearch.pageToken}")

        val call = GooglePhotosApi.getClient(context).getPhotosSearch("Bearer $accessToken", mediaItemsSearch)

        call.enqueue(object: Callback<GetMediaItemsResponse> {
            override fun onFailure(call: Call<GetMediaItemsResponse>, t: Throwable) {
                Log.d("GooglePhotosRepository", "onFailure, call cancelled? = ${call.isCanceled}")
                onRequestCompleted()
            }

            override fun onResponse(
                call: Call<GetMediaItemsResponse>,
                response: Response<GetMediaItemsResponse>,
            ) {
                // Runs once per page and also on unsuccessful responses; onFailure calls it as well.
                onRequestCompleted()
                if (response.isSuccessful) {
                    // TODO(View and handle paging state)
                    var deleteAllFake = false
                    if (response.body()?.nextPageToken != null){
                        // Changes the caller's MediaItemsSearch in place, so after paging it holds
                        // the last non-null page token.
                        mediaItemsSearch.pageToken = response.body()?.nextPageToken
                        Log.d("Dequeue Request Debug", "about to make recursive call, what will happen")
                        if (getPhotosForDate(context, accessToken, mediaItemsSearch, enhance, onRequestCompleted) == null) {
                            deleteAllFake = true
                        }
                    } else {
                        // A page with no next token sets the flag that removeAndInsertList
                        // receives.
                        deleteAllFake = true
                    }

                    response.body()?.mediaItems?.let { mediaItems ->
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute {
                            mediaItems.map {
                                // Copies the metadata creation time onto each item before it is
                                // converted.
                                it.creationTime = it.mediaMetadata?.creationTime
                                it.toRemotePhoto(context, enhance)
                            }.let {
                                val filters = mediaItemsSearch.filters

                                // Get the placeholder photos stored for this date range
                                var fakePhotos = emptyList<RemotePhoto>()
                                filters?.dateFilter?.ranges?.get(0)?.run {
                                    Pair(startDate, endDate).let { s, e ->
                                        val dateString = "$s,$e"
                                        // The query argument is the first range's start and end
                                        // joined by a comma, with a trailing %. If there are no
                                        // filters or no date filter, fakePhotos stays empty.
                                        fakePhotos = dao.getFakePhotosInBucket("$dateString%")
                                    }
                                }

                                dao.removeAndInsertList(fakePhotos, it, deleteAllFake)
                            }

                        }
                        executor.shutdown()
                    }
                }
            }
        })

        return call
    }

    companion object
}
