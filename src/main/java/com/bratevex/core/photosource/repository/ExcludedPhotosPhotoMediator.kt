/*
 * Downloads the excluded moments of one album from the books API and stores the new ones as photos
 * in the local database. For a subscription book group, loadPhotos first fills a queue of child
 * group ids through ifSubBookGetChildIds. It then takes one id from that queue on each load. Each
 * moment in a successful response becomes a RemotePhoto whose position is its index in that
 * response. Failures come back as a LoadPhotosResult that carries an error message, not as
 * exceptions.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemoteKeyGroupId
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.network.BooksClient
import com.bratevex.network.GroupsClient
import com.bratevex.utils.extension.invoke
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Download photos from excluded page api and store in local room
 */
class ExcludedPhotosPhotoMediator(
    filterState: FilterState,
    private val booksClient: BooksClient,
    private val groupsClient: GroupsClient,
    private val dao: RemotePhotoDao,
    private val remoteKeyGroupIdDao: RemoteKeyGroupIdDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator("", filterState, dao, remoteKeyDao){

    /**
     * Load the excluded moments of the selected album and store their photos
     */
    override suspend fun loadPhotos(
        query: String,
        state: FilterState,
        key: RemotePhotoRemoteKey,
        loadSize: Int
    ): LoadPhotosResult {
        // The literal string "null" counts as no album. A non-numeric id would throw from toLong.
        val albumId = state.albumId?.takeUnless { it == "null" }?.toLong()
        val isSubBookGroup = state.albumType == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP

        // Without an album id nothing can be requested, so the key is returned unchanged along
        // with an error.
        albumId ?: return LoadPhotosResult(key, "Unknown error")

        // This has to run before the queue is read below, so that a subscription group's child ids
        // are already stored when key.next is null.
        ifSubBookGetChildIds(key, isSubBookGroup, albumId)

        // A subscription group uses one queued child group id per load. If getFirstAndDelete
        // returns null, the load ends with an error result.
        val groupId = if (isSubBookGroup)
            remoteKeyGroupIdDao.getFirstAndDelete()?.groupId
        else
            albumId
        groupId ?: return LoadPhotosResult(key, "Unknown error")

        val res = booksClient.excludedMomentsAsync(groupId)
        when (res) {
            is NetworkResponse.Success -> {
                val moments = res.body.moments
                moments ?: return LoadPhotosResult(key, "Unknown error")
                val data = mutableListOf<RemotePhoto>()
                // The index restarts at 0 for every response, so positions are only ordered within
                // one fetched group.
                moments.forEachIndexed { index, moment ->
                    val photo = dao.getRemotePhotoByIdAsync(moment.id.toString())
                    // A moment that is already stored is not inserted again and clears key.next.
                    // For example, if 2 of 10 moments exist, the other 8 are inserted and key.next
                    // ends up null.
                    if (photo == null) {
                        val width = moment.media?.photo?.width ?: 0
                        val height = moment.media?.photo?.height ?: 0
                        val url = moment.media?.photo?.collectionLarge
                        // Moments without a large photo URL are skipped, which leaves a gap in the
                        // positions.
                        url ?: return@forEachIndexed
                        val photoModel = RemotePhoto(
                            moment.id.toString(), width, height, RemotePhotoUrl(url, width, height)
                        )
                        photoModel.position = index
                        data.add(photoModel)
                    } else {
                        key.next = null
                    }
                }
                dao.deleteLoadingAndInsertAsync(data)
                return LoadPhotosResult(key)
            }
            is NetworkResponse.ServerError -> {
                // The server's own error text is used when the body has one.
                return LoadPhotosResult(key, res.body?.error ?: "Unknown error")
            }
            else -> {
                return LoadPhotosResult(key, "Unknown error")
            }
        }

    }

    private suspend fun ifSubBookGetChildIds(
        key: RemotePhotoRemoteKey,
        isSubGroup : Boolean,
        albumId : Long
    ) {
        // Child ids are only collected when key.next is null and the album is a subscription
        // group.
        if (key.next == null && isSubGroup) {
            val info = groupsClient.getSubscriptionInfo(albumId).invoke()
            val ids = mutableListOf<RemoteKeyGroupId>()
            // Completed books are added before active ones, and ids of zero or less are dropped.
            // For example, completed [5, 0] and active [7] give [5, 7]. If info is null, an empty
            // list is inserted.
            info?.subscriptionInfo?.completedBooks?.forEach { book ->
                if (book.groupId > 0)
                    ids.add(
                        RemoteKeyGroupId(
                            groupId = book.groupId,
                            bookType = book.parentGroupId
                        )
                    )
            }
            info?.subscriptionInfo?.activeBooks?.forEach { book ->
                if (book.groupId > 0)
                    ids.add(
                        RemoteKeyGroupId(
                            groupId = book.groupId,
                            bookType = book.parentGroupId
                        )
                    )
            }
            remoteKeyGroupIdDao.insertAsync(ids)
        }
    }

}
