/*
 * Builds the Facebook-backed Paging mediators from the DAOs the repository was constructed with.
 * Each call returns a new mediator instance. The photo mediator is bound to the FilterState passed
 * in, while the album mediator takes no filter.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.repositories.BaseRepository

class FacebookPhotosRepository(
    private val dao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val albumDao: RemoteAlbumDao,
    private val albumRemoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRepository() {
    /**
     * A different FilterState needs a new mediator, because the filter is fixed at construction.
     */
    fun photosMediator(filterState: FilterState): BaseRemotePhotoMediator {
        return FacebookPhotosPhotoMediator(filterState, dao, remoteKeyDao)
    }

    fun getAlbumsMediator(): BaseRemoteAlbumMediator {
        return FacebookPhotosAlbumMediator(albumDao, albumRemoteKeyDao)
    }
}
