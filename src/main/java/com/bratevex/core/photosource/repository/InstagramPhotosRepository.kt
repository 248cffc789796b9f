/*
 * Reads the Instagram user's id and username through the Graph client and builds paging mediators
 * that load Instagram media into the shared photo tables.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.app.api.InstagramGraphClient
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.instagramgraph.InstagramUser
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.repositories.BaseRepository
import com.bratevex.utils.extension.invoke

class InstagramPhotosRepository(private val client: InstagramGraphClient, private val dao: RemotePhotoDao, private val remoteKeyDao: RemotePhotoRemoteKeyDao): BaseRepository() {

    suspend fun getMe(userId: String?): InstagramUser? {
        // The fields argument asks the Graph API for only the id and username.
        return client.getUser(userId, "id,username").invoke()
    }

    fun photosMediator(accessToken: String, filterState: FilterState): BaseRemotePhotoMediator {
        // Each call builds a new mediator bound to this token and filter.
        return InstagramPhotosPhotoMediator(accessToken, filterState, client, dao, remoteKeyDao)
    }

    companion object
}
