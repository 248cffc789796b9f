/*
 * Loads one page of the user's Instagram media per call and turns it into remote photos, adding
 * date header rows between items as their timestamps change. currentHeaderString carries the last
 * header from one call to the next, so a mediator instance has to receive its pages in order for
 * headers to follow on correctly. Carousels add themselves and their image children, videos are
 * dropped, and the page's rows go to deleteLoadingAndInsertAsync. On success the remote key moves
 * to the response's after cursor; on failure the key comes back unchanged with an error string.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.app.api.InstagramGraphClient
import com.bratevex.core.extension.bratevex.timestamp
import com.bratevex.core.extension.bratevex.toRemotePhoto
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.instagramgraph.InstagramMedia
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.haroldadmin.cnradapter.NetworkResponse

class InstagramPhotosPhotoMediator(
    accessToken: String,
    filterState: FilterState,
    private val client: InstagramGraphClient,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
): BaseRemotePhotoMediator(accessToken, filterState, dao, remoteKeyDao) {
    /**
     * Holds the last date header emitted. The addDateHeaders callback updates it, and it keeps its
     * value between loadPhotos calls.
     */
    var currentHeaderString: String? = null

    override suspend fun loadPhotos(
        accessToken: String,
        filterState: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        val response = client.getUserMedia(
            accessToken,
            "id,media_type,media_url,caption,timestamp,children{id,media_type,media_url,timestamp}",
            key.next
        )

        return when (response) {
            is NetworkResponse.Success -> {
                val items = mutableListOf<RemotePhoto>()

                response.body.data?.forEach { media ->
                    PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, media.timestamp(), items) { headerString ->
                        currentHeaderString = headerString
                    }

                    when {
                        media.isCarousel() -> {
                            items.add(media.toRemotePhoto())
                            // The carousel item itself is added before its children, so it comes
                            // first among them.
                            processChildren(media, items)
                        }
                        media.isImage() -> {
                            items.add(media.toRemotePhoto())
                        }
                        media.isVideo() -> {
                            // Videos are excluded
                        }
                        else -> {
                            // Media that is not a carousel, image or video is stored the same way
                            // as an image.
                            items.add(media.toRemotePhoto())
                        }
                    }
                }

                dao.deleteLoadingAndInsertAsync(items)
                // If the response has no paging cursors, key.next becomes null.
                key.next = response.body.paging?.cursors?.after

                LoadPhotosResult(key)
            }
            else -> {
                LoadPhotosResult(key, when (response) {
                    is NetworkResponse.ServerError -> {
                        // A server error whose message contains "expired" gets a REAUTH prefix,
                        // which separates an expired token from other server errors.
                        if (response.body?.error?.message?.contains("expired") == true) {
                            "REAUTH: ${response.body}"
                        } else {
                            "ServerError: code: ${response.code}; headers: ${response.headers}; body: ${response.body}"
                        }
                    }
                    is NetworkResponse.UnknownError -> {
                        "UnknownError: code: ${response.code}; headers: ${response.headers};"
                    }
                    else -> "NetworkError"
                })
            }
        }
    }

    /**
     * Adds only the image children of a carousel and skips any child whose URL equals the parent's
     * URL. Each child is converted with its index negated; for example, index 2 passes -2L and
     * index 0 passes 0L.
     */
    private fun processChildren(media: InstagramMedia, items: MutableList<RemotePhoto>) {
        media.children?.data?.forEachIndexed { i, childMedia ->
            if (childMedia.url != media.url) {
                if (childMedia.isImage()) {
                    items.add(childMedia.toRemotePhoto(i * -1L))
                }
                // TODO(Videos)
            }
        }
    }
}
