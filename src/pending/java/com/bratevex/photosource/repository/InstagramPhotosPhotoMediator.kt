/*
 * Fetches one page of the user's Instagram media, turns it into RemotePhoto rows with date header
 * rows mixed in, and stores the batch through the DAO. currentHeaderString outlives a single call
 * and is updated through the callback given to PhotoDateHeaderHelper.addDateHeaders, so header
 * state carries over from one page to the next. The paging cursor in key.next moves forward only
 * on success. Any failure returns the key unchanged, together with an error string.
 */
package com.bratevex.photosource.repository

import com.bratevex.extension.bratevex.timestamp
import com.bratevex.extension.bratevex.toRemotePhoto
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.instagramgraph.InstagramMedia
import com.bratevex.models.room.model.instagramgraph.InstagramMediaIds
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.photosource.api.InstagramGraphClient
import com.haroldadmin.cnradapter.NetworkResponse

class InstagramPhotosPhotoMediator(
    accessToken: String,
    filterState: FilterState,
    private val client: InstagramGraphClient,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator(accessToken, filterState, dao, remoteKeyDao) {

    /**
     * Header state from the last media item processed. It is kept on the instance, so it persists
     * across page loads.
     */
    var currentHeaderString: String? = null

    override suspend fun loadPhotos(
        accessToken: String,
        state: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        // The fields string also asks for nested children fields, which processChildren reads for
        // carousel items.
        val result =
            client.getUserMedia(
                accessToken,
                "id,media_type,media_url,caption,timestamp,children{id,media_type,media_url,timestamp}",
                key.next
            )

        if (result is NetworkResponse.Success) {
            val media = result.body

            val remotePhotos = mutableListOf<RemotePhoto>()

            // A null data list adds no rows, but the empty list is still passed to the DAO and the
            // cursor still advances.
            media.data?.forEach { photo ->
                PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, photo.timestamp(), remotePhotos) {
                    currentHeaderString = it
                }


                when {
                    // A carousel's own row is added first and its image children follow it.
                    photo.isCarousel -> {
                        remotePhotos.add(photo.toRemotePhoto())
                        processChildren(photo, remotePhotos)
                    }
                    photo.isImage -> remotePhotos.add(photo.toRemotePhoto())
                    photo.isVideo -> { /* dont add videos to our photos repo, ignore them */
                    }
                    else -> remotePhotos.add(photo.toRemotePhoto())
                }
            }

            dao.deleteLoadingAndInsertAsync(remotePhotos)
            // If paging, cursors or after is null, key.next becomes null.
            key.next = media.paging?.cursors?.after

            return LoadPhotosResult(key)
        } else {
            // Expired tokens are reported with a "REAUTH: " prefix
            val errorMsg = when (result) {
                is NetworkResponse.UnknownError -> "UnknownError: code: ${result.code}; headers: ${result.headers};"
                is NetworkResponse.ServerError -> if (result.body?.error?.message?.contains("expired") == true) {
                    "REAUTH: ${result.body}"
                } else {
                    "ServerError: code: ${result.code}; headers: ${result.headers}; body: ${result.body}"
                }
                else -> "NetworkError"
            }
            return LoadPhotosResult(key, errorMsg)
        }
    }

    /**
     * Adds the image children of a carousel after the parent row. Any child whose url equals the
     * parent's url is skipped, since the parent row already shows it. Each child gets the negated
     * child index as its argument, so the first three children pass 0, -1 and -2.
     */
    private fun processChildren(media: InstagramMedia, remotePhotos: MutableList<RemotePhoto>) {
        val children = media.children?.data ?: return
        children.forEachIndexed { index, child ->
            if (child.url != media.url) {// check child is not primary
                if (child.isImage) remotePhotos.add(
                    child.toRemotePhoto(index * -1L)
                )
            }
        }
    }


}
