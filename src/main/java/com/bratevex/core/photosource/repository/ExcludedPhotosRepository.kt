/*
 * Builds the photo and album mediators for excluded photos from one shared set of DAOs and network
 * clients. Each call creates a new mediator.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.network.BooksClient
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.BaseRepository

class ExcludedPhotosRepository(
    private val dao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val albumDao: RemoteAlbumDao,
    private val albumRemoteKeyDao: RemoteAlbumRemoteKeyDao,
    private val remoteKeyGroupIdDao: RemoteKeyGroupIdDao,
    private val groupsClient: GroupsClient,
    private val booksClient: BooksClient
): BaseRepository() {

    /**
     * The mediator is bound to the given filter state. Its search query is fixed to an empty
     * string inside the mediator.
     */
    fun photosMediator(
        filterState: FilterState
    ) : BaseRemotePhotoMediator {
        return ExcludedPhotosPhotoMediator(filterState, booksClient, groupsClient, dao, remoteKeyGroupIdDao, remoteKeyDao)
    }

    /**
     * The album mediator only receives the groups client and the album DAOs.
     */
    fun getAlbumsMediator() : BaseRemoteAlbumMediator {
        return ExcludedPhotosAlbumMediator(groupsClient, albumDao, albumRemoteKeyDao)
    }
}
