/*
 * Loads the photos of one album from the books client, one volume per call, and stores them as
 * RemotePhoto rows. For a subscription book, the first call queues the ids of its child groups
 * from the subscription info. That call and each later one then take and delete one queued group
 * and load its volume. The shared remote key's next field carries the following volume number. It
 * becomes null when a moment is already stored locally.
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

class BratevexPhotosPhotoMediator constructor(
    filterState: FilterState,
    private val booksClient: BooksClient,
    private val groupsClient: GroupsClient,
    private val dao: RemotePhotoDao,
    private val remoteKeyGroupIdDao: RemoteKeyGroupIdDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator("", filterState, dao, remoteKeyDao) {

    override suspend fun loadPhotos(
        searchText: String,
        filterState: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        // A missing album id, or the literal text "null", ends the load with an error result
        // before any request is sent.
        val albumId = filterState.albumId?.takeIf { it != "null" }?.toLong() ?: return LoadPhotosResult(key, "Unknown error")
        val isSubBook = filterState.albumType == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP

        ifSubBookGetChildIds(key, isSubBook, albumId)

        // A volume set in the filter wins over the key; next "3" loads volume 3 and stores "4".
        // Each child group of a subscription book starts at volume 1.
        val volumeNumber = filterState.volumeNumber
            ?: (if (isSubBook) null else key.next?.toLong())
            ?: 1L

        val groupId: Long = if (!isSubBook) albumId else {
            // Each call uses up one queued child group. An empty queue ends the load with an error
            // result.
            remoteKeyGroupIdDao.getFirstAndDelete()?.groupId.takeIf { it != null } ?: return LoadPhotosResult(key, "Unknown error")
        }

        val response = booksClient.getMomentsForVolumeAsync(groupId, volumeNumber).invoke() ?: return LoadPhotosResult(key, "Unknown error")

        if (!response.success) return LoadPhotosResult(key, response.error ?: "Unknown error")

        // This is set before the moments are handled, so that a moment already stored can clear it
        // below.
        key.next = (volumeNumber + 1L).toString()

        val result = mutableListOf<RemotePhoto>()

        response.moments?.forEachIndexed { index, moment ->
            val remote = dao.getRemotePhotoByIdAsync(moment.id.toString())
            if (remote != null) {
                // Already stored locally: stop paging further
                key.next = null
                // This skips only that moment. Later moments in the same response are still
                // checked and stored.
                return@forEachIndexed
            }

            val imageWidth = moment.media?.photo?.width ?: 0
            val imageHeight = moment.media?.photo?.height ?: 0

            // A moment without a collectionLarge image is skipped, and its index is left unused,
            // so positions can have gaps.
            val url = RemotePhotoUrl(moment.media?.photo?.collectionLarge ?: return@forEachIndexed, imageWidth, imageHeight)
            RemotePhoto(moment.id.toString(), imageWidth, imageHeight, url).also {
                // The position is the moment's index in this response, so every volume starts
                // again at 0.
                it.position = index
                result.add(it)
            }
        }

        // The collected list is written in one call, even when it is empty.
        dao.deleteLoadingAndInsertAsync(result)

        return LoadPhotosResult(key)
    }

    /**
     * Fills the group queue only on the first load of a subscription book, while next is still
     * null. Completed books are queued before active ones, and any group id of 0 or less is
     * dropped. A null response queues an empty list.
     */
    private suspend fun ifSubBookGetChildIds(key: RemotePhotoRemoteKey, isSubBook: Boolean, albumId: Long) {
        if (key.next != null || !isSubBook) return

        val response = groupsClient.getSubscriptionInfo(albumId).invoke()
        val result = mutableListOf<RemoteKeyGroupId>()

        response?.subscriptionInfo?.completedBooks?.forEach { subBook ->
            if (subBook.groupId <= 0) return@forEach
            result.add(RemoteKeyGroupId(subBook.groupId, subBook.parentGroupId))
        }

        response?.subscriptionInfo?.activeBooks?.forEach { subBook ->
            if (subBook.groupId <= 0) return@forEach
            result.add(RemoteKeyGroupId(subBook.groupId, subBook.parentGroupId))
        }

        remoteKeyGroupIdDao.insertAsync(result)
    }
}
