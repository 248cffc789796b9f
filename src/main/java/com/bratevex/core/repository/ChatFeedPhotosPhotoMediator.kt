/*
 * Supplies chat feed photos to the shared remote-photo mediator. loadPhotos reads the key's next
 * value as a numeric offset and fetches up to limit photos for the filter's feed id and start/end
 * range. It then maps them to RemotePhoto rows and stores them. The key is changed in place and
 * returned in the result. A missing feed id or an empty response returns the key unchanged with an
 * error message.
 */
package com.bratevex.core.repository

import androidx.paging.ExperimentalPagingApi
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotoRequest
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.utils.extension.invoke

@ExperimentalPagingApi
class ChatFeedPhotosPhotoMediator(
    filterState: FilterState,
    private val chatFeedClient: ChatFeedClient,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
): BaseRemotePhotoMediator(
    "",
    filterState,
    dao,
    remoteKeyDao
) {
    override suspend fun loadPhotos(cursor: String, state: FilterState, key: RemotePhotoRemoteKey, limit: Int): LoadPhotosResult {
        // No feed id means there is nothing to request.
        val feedId = state.feedId ?: return LoadPhotosResult(key, "Unknown error")
        // The offset is kept as a string in the key, and a null key starts at 0.
        val offset = key.next?.toInt() ?: 0
        val response = chatFeedClient.getPhotos(feedId, ChatFeedPhotoRequest(offset, limit, state.start, state.end)).invoke() ?: return LoadPhotosResult(key, "Unknown error")
        // With offset 30 and 10 returned photos, next becomes "40". A response without photos sets
        // next to null.
        key.next = response.response?.photos?.let {
            (offset + it.size).toString()
        }

        val photos: List<RemotePhoto> = response.response?.photos?.map {
            // The full-size URL uses path, or an empty string when path is null. A thumbnail is
            // attached only when all three small fields are present.
            val photo = RemotePhoto(it.id.toString(), it.width, it.height, RemotePhotoUrl(it.path.orEmpty(),it.width, it.height))
            val width = it.smallWidth
            val height = it.smallHeight
            val path = it.smallPath
            if (width != null && height != null && path != null){
                photo.urlThumbnail = RemotePhotoUrl(path, width, height)
            }
            photo
        } ?: emptyList()


        // The photos are saved through the DAO's combined delete-and-insert call. An empty list is
        // passed when there are no photos.
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(key)
    }
}
