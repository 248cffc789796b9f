/*
 * Supplies paged remote photos and albums and tracks which photos are selected. Pagers come from
 * repo with mediators that subclasses supply by overriding photosMediator and albumsMediator.
 * Selection lives in two places: the persisted isSelected flag, and the in-memory count posted
 * through _photoCount, which the click handlers, updateCountFromDb and the package's callback
 * classes keep in step. photoCount, however, reads straight from dao. dao, repo and remoteKeyDao
 * are lateinit, so they must be set before any method that uses them runs.
 */
package com.bratevex.core.photosource.viewModel

import androidx.paging.ExperimentalPagingApi
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.bratevex.core.photosource.repository.BaseRemoteAlbumMediator
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.core.photosource.repository.PhotosRepository
import com.bratevex.core.photosource.repository.RemoteAlbumResult
import com.bratevex.core.photosource.repository.RemotePhotosResult
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO

/**
 * Open so that subclasses can supply real mediators; the base class only ever builds pagers with
 * null mediators.
 */
open class PhotosViewModel : ViewModel() {

    // region - api request models -

    var accessToken: String? = null

    // endregion

    // region - remote data -

    lateinit var dao: RemotePhotoDao
    @JvmField
    var albumDao: RemoteAlbumDao? = null

    lateinit var remoteKeyDao: RemotePhotoRemoteKeyDao

    @OptIn(ExperimentalPagingApi::class)
    fun remotePhotos(context: Context, accessToken: String, filterState:
    FilterState, source: List<String>?): RemotePhotosResult {
        // In the base class the mediator is null, so the error stream falls back to a new
        // MediatorLiveData with no sources.
        val mediator = photosMediator(context, accessToken, filterState, source)
        val pager = repo.remotePhotos(mediator)
        // cachedIn keeps the loaded pages in viewModelScope, so collectors share them until the
        // view model is cleared.
        return RemotePhotosResult(pager.cachedIn(viewModelScope),
            mediator?.networkErrors ?: MediatorLiveData())
    }

    @OptIn(ExperimentalPagingApi::class)
    fun remoteAlbums(context: Context, accessToken: String):
            RemoteAlbumResult {
        val mediator = albumsMediator(context, accessToken)
        val pager = repo.remoteAlbums(mediator)
        return RemoteAlbumResult(pager.cachedIn(viewModelScope),
            mediator?.networkErrors ?: MediatorLiveData())
    }

    /**
     * Hook for subclasses; returning null here gives remotePhotos an error stream that has no
     * sources.
     */
    open fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        source: List<String>?
    ): BaseRemotePhotoMediator? {
        return null
    }

    open fun albumsMediator(context: Context, accessToken: String): BaseRemoteAlbumMediator? {
        return null
    }


    // endregion


    // region - repository action -

    lateinit var repo: PhotosRepository

    // endregion


    // region - photo state -

    val photoCount: LiveData<Int>
        get() = dao.getSelectedCountLive()

    /**
     * Internal so that the callback and action classes in this package can post counts to it.
     */
    internal val _photoCount = MutableLiveData<Int>()

    private val _errors = MediatorLiveData<String>()

    // endregion


    // region - photo callbacks -

    fun remotePhotoOnClick(remotePhoto: RemotePhoto) {
        // Flips the flag, then moves count by one; for example, clicking an unselected photo while
        // count is 3 posts 4.
        remotePhoto.isSelected = !remotePhoto.isSelected
        if (remotePhoto.isSelected) count++ else count--
        _photoCount.postValue(count)

        repo.update(remotePhoto)
    }

    fun deleteAll(): LiveData<Int> {
        return repo.deleteAll()
    }

    fun getRemotePhotos(ids: List<String>): LiveData<List<RemotePhoto>> {
        return dao.getRemotePhotosIn(ids)
    }

    // endregion


    // region - utils -
    internal var count = 0

    /**
     * Replaces the locally adjusted count with the database's selected count; postValue can be
     * called from a background thread.
     */
    fun updateCountFromDb() {
        launchIO {
            count = dao.getSelectedCount()
            _photoCount.postValue(count)
        }
    }

    /**
     * Suspends, so the caller must supply the coroutine.
     */
    suspend fun deleteRemoteKeys() {
        remoteKeyDao.deleteAllAsync()
    }

    /**
     * Clears selection on photos matching addedPhotos and writes them in one update; count and
     * _photoCount are left unchanged, so updateCountFromDb is needed to resync them.
     */
    fun deselectExistingPhotos(addedPhotos: List<String>, onComplete: () -> Unit) {
        launch {
            val updatedPhotos = mutableListOf<RemotePhoto>()
            val selectedPhotos = dao.getSelectedAsync()
            for (photo in selectedPhotos)
                for (moment in addedPhotos)
                    // The URL is checked first, and the id only when the URL differs; a duplicate
                    // entry in addedPhotos adds the same photo to updatedPhotos again.
                    if (photo.urlStandardRes.url == moment) {
                        photo.isSelected = false
                        updatedPhotos.add(photo)
                    } else if (photo.id == moment) {
                        photo.isSelected = false
                        updatedPhotos.add(photo)
                    }

            dao.updateAsync(updatedPhotos)
            // Runs only after updateAsync returns, inside the same coroutine.
            onComplete()
        }
    }

    fun getSelectedMomentIds(onComplete: (List<String>) -> Unit) {
        launch {
            val selectedImages = dao.getSelectedAsync()
            // Returns only the ids of rows currently flagged as selected, in the order the DAO
            // returns them.
            onComplete(selectedImages.map { it.id })
        }
    }

    // endregion

}
