/*
 * Builds paging mediators for photos and albums from one injected set of DAOs and network clients.
 * Each call returns a new mediator, and the repository keeps no state of its own beyond these
 * dependencies.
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

class BratevexPhotosRepository(
    private val dao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val albumDao: RemoteAlbumDao,
    private val albumRemoteKeyDao: RemoteAlbumRemoteKeyDao,
    private val remoteKeyGroupIdDao: RemoteKeyGroupIdDao,
    private val groupsClient: GroupsClient,
    private val booksClient: BooksClient
) : BaseRepository() {

    /**
     * A fresh photo mediator is bound to the given filter state and gets both network clients plus
     * the group-id remote key DAO, which the album mediator does not receive.
     */
    fun photosMediator(filterState: FilterState): BaseRemotePhotoMediator = BratevexPhotosPhotoMediator(
        filterState,
        booksClient,
        groupsClient,
        dao,
        remoteKeyGroupIdDao,
        remoteKeyDao
    )

    fun getAlbumsMediator(): BaseRemoteAlbumMediator = BratevexPhotosAlbumMediator(
        groupsClient,
        albumDao,
        albumRemoteKeyDao
    )
}
