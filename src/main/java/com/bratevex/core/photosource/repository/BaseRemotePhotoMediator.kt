/*
 * Drives Paging remote loading of RemotePhoto rows for one access token and filter, both fixed for
 * the life of the mediator and passed unchanged to loadPhotos. load picks a key from the LoadType,
 * delegates the fetch, and maps the result to a MediatorResult. On error it deletes loading
 * placeholders, posts a message to networkErrors and logs the exception. On success it inserts the
 * key so a later APPEND can resume from latestAsync.
 */
package com.bratevex.core.photosource.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.utils.ExceptionUtils

@OptIn(ExperimentalPagingApi::class)
@Suppress("UnsafeOptInUsageError")
abstract class BaseRemotePhotoMediator(
        private val accessToken: String,
        private val filterState: FilterState,
        private val dao: RemotePhotoDao,
        private val remoteKeyDao: RemotePhotoRemoteKeyDao
): RemoteMediator<Int, RemotePhoto>() {

    /**
     * Posted with postValue so load may run on a background thread; exposed read-only as
     * networkErrors.
     */
    private val internalNetworkErrors = MutableLiveData<String>()
    val networkErrors: LiveData<String>
        get() = internalNetworkErrors

    override suspend fun load(loadType: LoadType, state: PagingState<Int, RemotePhoto>):
            MediatorResult {
        // REFRESH begins with a null next key and PREPEND is never loaded. APPEND uses the latest
        // stored key; if none is stored, paging is reported as finished.
        val loadKey: RemotePhotoRemoteKey = when (loadType) {
            LoadType.REFRESH -> RemotePhotoRemoteKey(next = null)
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> remoteKeyDao.latestAsync() ?: return MediatorResult.Success(true)
        }

        val pageSize = state.config.pageSize
        val loadPhotosResult = loadPhotos(accessToken, filterState, loadKey, pageSize)

        // A message or an exception counts as failure. A missing exception is replaced by an
        // IllegalStateException so Error always has one.
        if (loadPhotosResult.errorMessage != null || loadPhotosResult.exception != null) {
            dao.deleteLoadingAsync() // delete loading placeholders on error
            internalNetworkErrors.postValue(loadPhotosResult.errorMessage ?: "Unknown error")
            val error = loadPhotosResult.exception ?: IllegalStateException("PhotosRepository: get photos error")
            ExceptionUtils.logException(error)
            return MediatorResult.Error(error)
        }

        // Inserted rather than replaced, so earlier keys stay stored and latestAsync picks the one
        // to resume from.
        remoteKeyDao.insertAsync(loadKey)

        // the end of the listing is reached when the result has no next key
        val reachedEndOfListing = loadPhotosResult.remoteKey.next == null

        return MediatorResult.Success(reachedEndOfListing)
    }

    /**
     * Subclasses load one page for the token, filter, key and page size and return the next key.
     */
    abstract suspend fun loadPhotos(accessToken: String,
                                            filterState: FilterState,
                                            remoteKey: RemotePhotoRemoteKey,
                                           pageSize: Int): LoadPhotosResult

    /**
     * A non-null errorMessage or exception makes load report an error.
     */
    data class LoadPhotosResult(
            val remoteKey: RemotePhotoRemoteKey,
            val errorMessage: String? = null,
            val exception: Exception? = null
    )
}
