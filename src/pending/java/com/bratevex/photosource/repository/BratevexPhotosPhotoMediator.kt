/*
 * Loads one page of a book's photos from the network into the local photo store, using the paging
 * key that the base mediator passes in. For a plain book, the book id is the group and the key's
 * next value counts volumes. For a subscription book, the first load queues its child group ids in
 * remoteKeyGroupIdDao, and each load takes and removes the first queued group and fetches that
 * group's first volume. New photos are written through dao, and the updated key is returned in the
 * result.
 */
package com.bratevex.photosource.repository

import com.bratevex.extension.invoke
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

class BratevexPhotosPhotoMediator(
    filterState: FilterState,
    private val booksClient: BooksClient,
    private val groupsClient: GroupsClient,
    private val dao: RemotePhotoDao,
    private val remoteKeyGroupIdDao: RemoteKeyGroupIdDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator("", filterState, dao, remoteKeyDao) {

    override suspend fun loadPhotos(
        source: String,
        state: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        // A missing albumId or the literal text "null" returns an error with the key unchanged,
        // and a non-numeric id throws from toLong.
        val bookId = state.albumId?.takeIf { it != "null" }?.toLong()
            ?: return LoadPhotosResult(key, "Unknown error")

        val isSubBook = state.albumType == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
        ifSubBookGetChildIds(key, isSubBook, bookId)

        // A fixed volume in the filter wins; otherwise the paging key gives the volume, starting
        // at 1. Each child group of a subscription book starts at volume 1.
        val volumeNumber = state.volumeNumber ?: ((if (isSubBook) null else key.next?.toLong()) ?: 1)
        val groupId = when {
            // Each load uses up one queued group, so when the queue is empty a subscription book
            // returns an error result.
            isSubBook -> remoteKeyGroupIdDao.getFirstAndDelete()?.groupId
            else -> bookId
        }
        if (groupId == null) {
            return LoadPhotosResult(key, "Unknown error")
        }

        // The trailing invoke waits for the call, and a null response gives the generic error.
        val thisVolume = booksClient.getMomentsForVolumeAsync(groupId, volumeNumber)()
            ?: return LoadPhotosResult(key, "Unknown error")
        if (thisVolume.success != true) {
            return LoadPhotosResult(key, thisVolume.error ?: "Unknown error")
        }

        // For example, volume 3 sets next to "4", unless a stored photo below resets it to null.
        key.next = (volumeNumber + 1).toString()
        val photos = mutableListOf<RemotePhoto>()
        // The index counts from 0 within this volume only, and moments without a collectionLarge
        // URL are skipped but still use up an index.
        thisVolume.moments?.forEachIndexed { index, m ->
            if (dao.getRemotePhotoByIdAsync(m.id.toString()) == null) {
                val width = m.media?.photo?.width ?: 0
                val height = m.media?.photo?.height ?: 0
                m.media?.photo?.collectionLarge?.let {
                    val thisPhoto = RemotePhoto(
                        m.id.toString(), width,
                        height, RemotePhotoUrl(it, width, height)
                    )
                    thisPhoto.position = index
                    photos.add(thisPhoto)
                }
            } else {
                // An already stored photo means the rest was loaded before, so stop paging
                key.next = null
            }
        }
        // This is called even when no new photos were found.
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(key)
    }

    // On the first load of a subscription book, queues the group ids of its books for the volume loads
    private suspend fun ifSubBookGetChildIds(
        key: RemotePhotoRemoteKey,
        isSubBook: Boolean,
        bookId: Long
    ) {
        // After each subscription load, next holds "2", so the queue is filled again only while
        // next is null, which happens at the start or after a stored photo was met.
        if (key.next == null && isSubBook) {
            val downloadInfo =
                groupsClient.getSubscriptionInfo(bookId)()
            val groupIds = mutableListOf<RemoteKeyGroupId>()
            downloadInfo?.subscriptionInfo?.completedBooks?.forEach {
                // Group ids of zero or less are dropped, and completed books are queued before
                // active ones.
                if (it.groupId > 0) {
                    groupIds.add(RemoteKeyGroupId(it.groupId, it.parentGroupId))
                }
            }
            downloadInfo?.subscriptionInfo?.activeBooks?.forEach {
                if (it.groupId > 0) {
                    groupIds.add(
                        RemoteKeyGroupId(
                            it.groupId,
                            it.parentGroupId
                        )
                    )
                }
            }
            remoteKeyGroupIdDao.insertAsync(groupIds)
        }
    }
}
