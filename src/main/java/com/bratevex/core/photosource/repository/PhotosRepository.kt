/*
 * Exposes paged streams of photos and albums from Room, each optionally fed by a RemoteMediator,
 * plus background writes to the photo table. deleteAll clears photos and their remote keys, then
 * leaves one fake row.
 */
package com.bratevex.core.photosource.repository

import androidx.paging.ExperimentalPagingApi
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import com.bratevex.models.room.dao.googlephotos.BucketDao
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.repositories.BaseRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow

class PhotosRepository(
  private val dao: RemotePhotoDao,
  private val remoteKeyDao: RemotePhotoRemoteKeyDao,
  private val albumsDao: RemoteAlbumDao,
  private val remoteAlbumRemoteKeyDao: RemoteAlbumRemoteKeyDao,
  private val bucketDao: BucketDao
) : BaseRepository() {

  /**
   * Shared by both paging methods: pages of 150 items, with no null placeholders, so lists hold
   * only loaded rows.
   */
  private fun getDefaultPageConfig(): PagingConfig {
    return PagingConfig(
      pageSize = 150,
      enablePlaceholders = false
    )
  }

  /**
   * Photos
   */
  @OptIn(ExperimentalPagingApi::class)
  fun remotePhotos(
    mediator: RemoteMediator<Int, RemotePhoto>?,
    pagingConfig: PagingConfig = getDefaultPageConfig()
  ): Flow<PagingData<RemotePhoto>> {
    // The lambda returns a new DAO source on each call, because Paging needs a fresh source after
    // every invalidation. A null mediator means pages come only from the database.
    return Pager(
      config = pagingConfig,
      remoteMediator = mediator,
      pagingSourceFactory = { dao.allAsPagingSource() }
    ).flow
  }

  @OptIn(ExperimentalPagingApi::class)
  fun remoteAlbums(
    mediator: RemoteMediator<Int, RemoteAlbum>?,
    pagingConfig: PagingConfig = getDefaultPageConfig()
  ): Flow<PagingData<RemoteAlbum>> {
    return Pager(
      config = pagingConfig,
      remoteMediator = mediator,
      pagingSourceFactory = { albumsDao.allAsPagingSource() }
    ).flow
  }

  fun deleteAll() : LiveData<Int> {
    val result = MutableLiveData<Int>()
    val executor = Executors.newSingleThreadExecutor()
    // Runs in order on one worker thread: delete photos, clear photo remote keys, insert the fake
    // row, then post what deleteAllLiveData returned.
    executor.execute {
      val task = dao.deleteAllLiveData()
      remoteKeyDao.delete()
      // isFake marks this row so it can be told apart from real photos.
      dao.insert(RemotePhoto(
        "LOADING_PLACEHOLDER_ID",
        0,
        0,
        RemotePhotoUrl(
          "",
          0,
          0
        )
      ).apply { isFake = true })
      result.postValue(task)
    }
    // The queued task still finishes after shutdown. The LiveData is returned before that work is
    // done.
    executor.shutdown()
    return result
  }

  fun update(remotePhoto: RemotePhoto){
    // Runs on AsyncTask's executor, and the caller gets no completion signal.
    AsyncTask.execute { dao.update(remotePhoto) }
  }

  companion object {}
}
