/*
 * Drives Paging remote loading of RemoteAlbum rows. load picks a starting key from the LoadType,
 * hands the network fetch to the subclass's loadAlbums, and turns the result into a
 * MediatorResult. On failure it posts a message to networkErrors and logs the exception. On
 * success it saves the key through the remote-key DAO so that a later APPEND can read it back with
 * latestAsync.
 */
package com.bratevex.core.photosource.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.utils.ExceptionUtils

@OptIn(ExperimentalPagingApi::class)
@Suppress("UnsafeOptInUsageError")
abstract class BaseRemoteAlbumMediator(
        private val remoteKeyDao: RemoteAlbumRemoteKeyDao
): RemoteMediator<Int, RemoteAlbum>() {

    /**
     * Written with postValue, so load can run off the main thread; observers read it through the
     * read-only networkErrors.
     */
    private val internalNetworkErrors = MutableLiveData<String>()
    val networkErrors: LiveData<String>
        get() = internalNetworkErrors

    override suspend fun load(loadType: LoadType, state: PagingState<Int, RemoteAlbum>): MediatorResult {
        Log.d("BaseRemoteAlbumMediator", "load (line 287): ")
        // REFRESH starts from a key with a null next and PREPEND ends at once. APPEND resumes from
        // the latest stored key, or reports the end when none is stored.
        val loadKey: RemoteAlbumRemoteKey = when (loadType) {
            LoadType.REFRESH -> RemoteAlbumRemoteKey(next = null)
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> remoteKeyDao.latestAsync() ?: return MediatorResult.Success(true)
        }

        val pageSize = state.config.pageSize
        val loadAlbumsResult = loadAlbums(loadKey, pageSize)

        // Either field marks a failure. A null message falls back to a generic text and a null
        // exception to an IllegalStateException, so Error always carries a throwable.
        if (loadAlbumsResult.errorMessage != null || loadAlbumsResult.exception != null) {
            internalNetworkErrors.postValue(loadAlbumsResult.errorMessage ?: "Unknown error")
            val error = loadAlbumsResult.exception ?: IllegalStateException("PhotosRepository: get albums error")
            ExceptionUtils.logException(error)
            return MediatorResult.Error(error)
        }

        // The end flag comes from the key in the result, not from loadKey; a null next there means
        // no further pages.
        remoteKeyDao.deleteAndInsert(loadKey)
        return MediatorResult.Success(loadAlbumsResult.remoteKey.next == null)
    }

    /**
     * Subclasses fetch one page for the given key and page size and return the key for the
     * following page.
     */
    abstract suspend fun loadAlbums(remoteKey: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult

    data class LoadAlbumsResult(
            val remoteKey: RemoteAlbumRemoteKey,
            val errorMessage: String? = null,
            val exception: Exception? = null
    )
}
