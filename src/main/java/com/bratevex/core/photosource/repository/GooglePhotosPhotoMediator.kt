/*
 * Loads one page of Google Photos media items into the local photo table for a paging mediator.
 * loadPhotos picks the route: a non-blank keyword goes to the partner keyword search, otherwise a
 * MediaItemsSearch is built from the album, or from the date and category filters, and sent to the
 * regular search. Both routes advance the shared remote key's next token, drop videos and, when
 * requested, low-quality items, and add date headers. They convert the remaining items to
 * RemotePhoto and pass them to the DAO, which removes loading rows and inserts the page. Only the
 * regular search can group near-simultaneous shots.
 */
package com.bratevex.core.photosource.repository

import android.content.Context
import com.bratevex.app.api.GooglePhotosClient
import com.bratevex.app.api.GooglePhotosPartnerClient
import com.bratevex.core.extension.bratevex.isHighQuality
import com.bratevex.core.extension.bratevex.toRemotePhoto
import com.bratevex.models.enums.GooglePhotosContentCategory
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.googlephotos.ContentFilter
import com.bratevex.models.room.model.googlephotos.DateFilter
import com.bratevex.models.room.model.googlephotos.Filters
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.MediaItem
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.safeLet
import java.net.URLEncoder
import java.util.Date

class GooglePhotosPhotoMediator(
    private val context: Context,
    accessToken: String,
    filterState: FilterState,
    private val client: GooglePhotosClient,
    private val partnerClient: GooglePhotosPartnerClient,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val addedFileNames: List<String>?
) : BaseRemotePhotoMediator(accessToken, filterState, dao, remoteKeyDao) {

    companion object {
        /**
         * Upper bound on the page size sent to the regular search; the keyword search sends no
         * page size.
         */
        private const val MAX_PHOTO_COUNT = 100
        private const val MAX_SIMILAR_COUNT = 10
        /**
         * Largest gap between neighbouring photos' date values, in the units of RemotePhoto.date,
         * that still counts as similar.
         */
        private const val MAX_DATE_DIFFERENCE = 10
    }

    override suspend fun loadPhotos(accessToken: String, filterState: FilterState, remoteKey: RemotePhotoRemoteKey, pageSize: Int): LoadPhotosResult {
        val keyword: String? = filterState.search
        if (!keyword.isNullOrBlank()) {
            // The keyword route ignores the album, date and category filters entirely.
            return keywordSearchPhotos(context, accessToken, filterState, filterState.search.orEmpty(), remoteKey)
        }

        val mediaItemsSearch = MediaItemsSearch().apply {
            pageToken = "-1"
        }
        val filters = Filters()
        val albumId: String? = filterState.albumId
        // An album search carries no filters, so date and category choices are ignored while an
        // album is selected.
        if (albumId != null) {
            mediaItemsSearch.albumId = albumId
        } else {
            // A date filter is set only when both start and end are present; a single bound is
            // dropped.
            safeLet(filterState.start, filterState.end) { start: Date, end: Date ->
                filters.dateFilter = DateFilter(start, end)
            }
            val categories: List<String>? = filterState.categories
            if (categories != null) {
                val contentFilter = ContentFilter()
                // valueOf throws IllegalArgumentException for any name that is not a
                // GooglePhotosContentCategory constant, so stored categories must match enum names
                // exactly.
                contentFilter.includedContentCategories = categories.map { category ->
                    GooglePhotosContentCategory.valueOf(category)
                }.toMutableList()
                filters.contentFilter = contentFilter
            }
            mediaItemsSearch.filters = filters
        }

        // For example, a requested pageSize of 150 is sent as 100.
        return searchPhotos(context, accessToken, filterState, mediaItemsSearch, remoteKey, minOf(pageSize, MAX_PHOTO_COUNT))
    }

    private suspend fun searchPhotos(context: Context, accessToken: String, filterState: FilterState, mediaItemsSearch: MediaItemsSearch, remoteKey: RemotePhotoRemoteKey, pageSize: Int): LoadPhotosResult {
        val authorizationHeader = "Bearer $accessToken"
        var currentHeaderString: String? = null
        mediaItemsSearch.pageSize = pageSize
        mediaItemsSearch.pageToken = remoteKey.next

        val result = client.getPhotosSearchAsync(authorizationHeader, mediaItemsSearch)
        // On a null response the key's token stays unchanged and nothing is written to the DAO.
        val mediaItemsResponse: GetMediaItemsResponse = result.invoke() ?: return LoadPhotosResult(remoteKey, "Unknown error")
        // The token is stored before items are filtered, so a page whose items are all skipped
        // still advances paging.
        remoteKey.next = mediaItemsResponse.nextPageToken
        val photos = mutableListOf<RemotePhoto>()
        for (item: MediaItem in mediaItemsResponse.mediaItems.orEmpty()) {
            // Copies the metadata's creation time onto the item before its date is read for the
            // header below.
            item.creationTime = item.mediaMetadata?.creationTime
            if (item.isVideo || (!item.isHighQuality() && filterState.highQuality)) {
                continue
            }

            // The callback updates currentHeaderString, so each call sees the header recorded by
            // the previous one.
            PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, item.creationTime(useGmt = true), photos) { headerString: String ->
                currentHeaderString = headerString
            }
            val remotePhoto: RemotePhoto = item.toRemotePhoto(context, highResEnabled = filterState.enhance).apply {
                isInAlbum = (mediaItemsSearch.albumId != null)
                albumName = filterState.albumTitle
                // Items whose id is in addedFileNames come back already selected.
                if (addedFileNames != null && addedFileNames.contains(item.id)) {
                    isSelected = true
                }
            }
            photos.add(remotePhoto)
        }
        if (filterState.groupSimilar) {
            // mapSimilarPhotos mutates and returns the same list, so every photo is still
            // inserted; grouped ones only gain similarPhotoIds and a cleared isDisplayPhoto.
            val similarPhotos: List<RemotePhoto> = photos.mapSimilarPhotos()
            dao.deleteLoadingAndInsertAsync(similarPhotos)
        } else {
            dao.deleteLoadingAndInsertAsync(photos)
        }
        return LoadPhotosResult(remoteKey)
    }

    private suspend fun keywordSearchPhotos(context: Context, accessToken: String, filterState: FilterState, keyword: String, remoteKey: RemotePhotoRemoteKey): LoadPhotosResult {
        val authorizationHeader = "Bearer $accessToken"
        var currentHeaderString: String? = null

        val encodedSearch: String = URLEncoder.encode(keyword, "utf-8")
        // Unlike the regular search, no page size, album, date or category filter, grouping or
        // preselection is applied on this route.
        val result = partnerClient.keywordSearchAsync(authorizationHeader, encodedSearch, remoteKey.next)
        val mediaItemsResponse: GetMediaItemsResponse = result.invoke() ?: return LoadPhotosResult(remoteKey, "Unknown error")
        remoteKey.next = mediaItemsResponse.nextPageToken
        val photos = mutableListOf<RemotePhoto>()
        for (item: MediaItem in mediaItemsResponse.mediaItems.orEmpty()) {
            item.creationTime = item.mediaMetadata?.creationTime

            // Headers are added after the skip check here, so skipped items never produce a date
            // header.
            if (item.isVideo || (!item.isHighQuality() && filterState.highQuality)) {
                continue
            }

            PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, item.creationTime(useGmt = true), photos) { headerString: String ->
                currentHeaderString = headerString
            }
            val remotePhoto: RemotePhoto = item.toRemotePhoto(context, filterState.enhance)
            photos.add(remotePhoto)
        }
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(remoteKey)
    }

    // Groups consecutive photos taken within a few seconds of each other; only the first of a group stays displayed.
    private fun MutableList<RemotePhoto>.mapSimilarPhotos(): MutableList<RemotePhoto> {
        // firstPhoto always holds the previous photo of the loop, not the group's first;
        // groupedPhotos holds the earlier members of the open group.
        var firstPhoto: RemotePhoto? = null
        val groupedPhotos: MutableList<RemotePhoto> = mutableListOf()

        for (remotePhoto: RemotePhoto in this) {
            if (firstPhoto == null) {
                firstPhoto = remotePhoto
            } else {
                val dateOfFirstPhoto: Long = firstPhoto.date ?: 0L
                val dateOfCurrentPhoto: Long = remotePhoto.date ?: 0L
                // This is positive when the previous photo has the larger date; a negative value
                // always passes the check below, and a missing date counts as 0.
                val dateDiffSecs: Long = dateOfFirstPhoto - dateOfCurrentPhoto

                // With dates 100, 95, 92 and 50, the first two gaps are 5 and 3, so 100 and 95 are
                // collected; the gap of 42 closes the group with 92 added, and 50 stays alone. A
                // group also closes once it already holds ten photos, so with the closing photo it
                // can reach eleven.
                if (dateDiffSecs > MAX_DATE_DIFFERENCE || (groupedPhotos.isNotEmpty() && groupedPhotos.size >= MAX_SIMILAR_COUNT)) {
                    if (groupedPhotos.isNotEmpty()) {
                        groupedPhotos.add(firstPhoto)
                        groupedPhotos.forEachIndexed { i: Int, photo: RemotePhoto ->
                            photo.similarPhotoIds = groupedPhotos.map {
                                it.id
                            }.toMutableList()
                            // Index 0 is the earliest-added photo and keeps its display flag.
                            if (i != 0) {
                                photo.isDisplayPhoto = false
                            }
                        }
                    }
                    groupedPhotos.clear()
                } else {
                    groupedPhotos.add(firstPhoto)
                }
                firstPhoto = remotePhoto
            }
        }
        // Closes a group that is still open after the loop; the last photo joins it.
        if (groupedPhotos.isNotEmpty() && firstPhoto != null) {
            groupedPhotos.add(firstPhoto)
            groupedPhotos.forEachIndexed { i: Int, photo: RemotePhoto ->
                photo.similarPhotoIds = groupedPhotos.map {
                    it.id
                }.toMutableList()
                if (i != 0) {
                    photo.isDisplayPhoto = false
                }
            }
        }

        // Returns the receiver itself, not a copy.
        return this
    }
}
