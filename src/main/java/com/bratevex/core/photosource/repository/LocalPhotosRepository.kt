/*
 * Creates paging mediators for photos stored on the device: one for photos with optional album and
 * date filters, and one for the album list. Each call returns a new mediator that shares the
 * repository's DAOs. The Context is passed in per call rather than held here.
 */
package com.bratevex.core.photosource.repository

import android.content.Context

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.repositories.BaseRepository

class LocalPhotosRepository(
    private val dao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val albumDao: RemoteAlbumDao,
    private val albumRemoteKeyDao: RemoteAlbumRemoteKeyDao
): BaseRepository() {

    /**
     * If addedFileNames is null, no photo is preselected.
     */
    fun photosMediator(context: Context, filterState: FilterState, addedFileNames: List<String>?): BaseRemotePhotoMediator {
        return LocalPhotosPhotoMediator(context, filterState, dao, remoteKeyDao, addedFileNames)
    }

    fun albumsMediator(context: Context): BaseRemoteAlbumMediator {
        return LocalPhotosAlbumMediator(context, albumDao, albumRemoteKeyDao)
    }
}
