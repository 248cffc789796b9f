/*
 * Loads one page of Google Photos media items for the remote-photo paging base class and stores
 * them through the photo DAO. loadPhotos picks one of three fetchers from the filter state:
 * keyword search first, then a suggestion id, otherwise an album or date/category search. Each
 * fetcher prefixes the token with "Bearer " and requests the page named by key.next. It writes the
 * response's next token back into that same key object, drops videos and, when asked, items that
 * fail the quality check, and interleaves date headers. It then hands the list to
 * deleteLoadingAndInsertAsync, and a null response returns the key with an error message instead.
 */
package com.bratevex.photosource.repository

import android.content.Context
import com.bratevex.extension.invoke
import com.bratevex.extension.safeLet
import com.bratevex.extension.bratevex.isHighQuality
import com.bratevex.extension.bratevex.toRemotePhoto
import com.bratevex.models.enums.GooglePhotosContentCategory
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.googlephotos.ContentFilter
import com.bratevex.models.room.model.googlephotos.DateFilter
import com.bratevex.models.room.model.googlephotos.Filters
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.photosource.api.GooglePhotosClient
import java.net.URLEncoder

/**
 * The photo DAO is kept as a private field because the fetchers insert into it directly; the
 * remote key DAO only goes to the base class.
 */
class GooglePhotosPhotoMediator(
    val context: Context,
    accessToken: String,
    filterState: FilterState,
    private val client: GooglePhotosClient,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator(
    accessToken = accessToken,
    filterState = filterState,
    photoDao = dao,
    remoteKeyDao = remoteKeyDao
) {
    /**
     * A non-blank search string wins over a suggestion id even if both are set, and the
     * album/filter search runs only when both are null or blank. The chosen fetcher mutates the
     * passed key, so the caller sees the new page token on it.
     */
    override suspend fun loadPhotos(
        accessToken: String,
        state: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult =
        when {
            state.search.isNullOrBlank().not() -> {
                keywordSearchPhotos(
                    context, accessToken, state, state.search.orEmpty(), key
                )
            }
            state.suggestionId.isNullOrBlank().not() -> {
                suggestionPhotos(
                    context, accessToken, state, state.suggestionId.orEmpty(), key
                )
            }
            else -> {
                // Browse an album, or search by date range and content categories
                searchPhotos(
                    context,
                    accessToken,
                    state,
                    MediaItemsSearch().apply {
                        // This placeholder token is overwritten with key.next inside searchPhotos
                        // before the request is sent.
                        pageToken = "-1"
                        val filter = Filters()
                        when {
                            // An album id takes precedence: when it is set, no date or category
                            // filters are built and filters is never assigned.
                            state.albumId != null -> {
                                state.albumId?.let {
                                    albumId = it
                                }
                            }
                            else -> {
                                // A date filter is added only when both start and end are
                                // non-null; a single bound is ignored.
                                safeLet(state.start, state.end) { startDate, endDate ->
                                    filter.dateFilter = DateFilter(
                                        startDate,
                                        endDate
                                    )
                                }
                                state.categories?.run {
                                    val categoryFilter = ContentFilter()
                                    // valueOf throws IllegalArgumentException for any string that
                                    // is not an exact enum constant name, and that exception
                                    // propagates out of loadPhotos.
                                    categoryFilter.includedContentCategories = map {
                                        GooglePhotosContentCategory.valueOf(it)
                                    }
                                    filter.contentFilter = categoryFilter
                                }
                                // Filters is attached even when neither dates nor categories were
                                // set, leaving an empty Filters object on the request.
                                filters = filter
                            }
                        }
                    }, key, pageSize
                )
            }
        }

    /**
     * The page size is copied onto the request here; the other two fetchers send none.
     */
    private suspend fun searchPhotos(
        context: Context,
        originalAccessToken: String,
        state: FilterState,
        search: MediaItemsSearch,
        key: RemotePhotoRemoteKey,
        realPageSize: Int
    ): LoadPhotosResult {
        val accessToken = "Bearer $originalAccessToken"
        var currentHeaderString: String? = null
        val pageSize = realPageSize
        search.pageSize = pageSize
        search.pageToken = key.next
        // The trailing () runs the async call through the invoke extension. A null result returns
        // before key.next is touched, so the same page can be requested again.
        val response = client.getPhotosSearchAsync(accessToken, search)() ?: return LoadPhotosResult(
            key = key,
            error = "Unknown error"
        )
        // The cursor is updated before filtering, so a page whose items are all skipped still
        // advances.
        key.next = response.nextPageToken
        val photos: MutableList<RemotePhoto> = mutableListOf()
        response.mediaItems?.forEach { photo ->
            photo.creationTime = photo.mediaMetadata?.creationTime
            // Videos are always dropped, and the quality check applies only when state.highQuality
            // is true. currentHeaderString starts null on every page, and the helper's callback
            // updates it as headers are inserted before kept photos.
            if (photo.isVideo().not() && (isHighQuality(photo) || state.highQuality.not())) {
                PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, photo.creationTime(true), photos) {
                    currentHeaderString = it
                }
                photos += photo.toRemotePhoto(
                    context = context,
                    enhanceOnDownload = state.enhance
                ).apply {
                    // inAlbum reflects whether this request targeted an album, not anything read
                    // from the item itself.
                    inAlbum = search.albumId != null
                    albumName = state.albumTitle
                }
            }
        }
        // Grouping mutates the same list in place and returns it, so both branches insert the same
        // items and differ only in the similarity fields.
        if (state.groupSimilar) {
            val similarMapped = mapSimilarPhotos(photos)
            dao.deleteLoadingAndInsertAsync(similarMapped)
        } else {
            dao.deleteLoadingAndInsertAsync(photos)
        }
        return LoadPhotosResult(key)
    }

    private suspend fun keywordSearchPhotos(
        context: Context,
        originalAccessToken: String,
        state: FilterState,
        query: String,
        key: RemotePhotoRemoteKey
    ): LoadPhotosResult {
        val accessToken = "Bearer $originalAccessToken"
        var currentHeaderString: String? = null
        // The query is URL-encoded here before it reaches the client.
        val search = URLEncoder.encode(query, "utf-8")
        val nextPageToken = key.next
        val response = client.keywordSearchAsync(
            auth = accessToken,
            search = search,
            nextPageToken = nextPageToken
        )() ?: return LoadPhotosResult(
            key = key,
            error = "Unknown error"
        )
        key.next = response.nextPageToken
        val photos: MutableList<RemotePhoto> = mutableListOf()
        response.mediaItems?.forEach { photo ->
            photo.creationTime = photo.mediaMetadata?.creationTime
            // Headers here are added after the video and quality check, as in searchPhotos.
            if (photo.isVideo().not() && (isHighQuality(photo) || state.highQuality.not())) {
                PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, photo.creationTime(true), photos) {
                    currentHeaderString = it
                }
                photos += photo.toRemotePhoto(
                    context = context,
                    enhanceOnDownload = state.enhance
                )
            }
        }
        // Keyword results are never grouped by similarity, even when groupSimilar is set.
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(key)
    }

    private suspend fun suggestionPhotos(
        context: Context,
        originalAccessToken: String,
        state: FilterState,
        suggestionId: String,
        key: RemotePhotoRemoteKey
    ): LoadPhotosResult {
        val accessToken = "Bearer $originalAccessToken"
        var currentHeaderString: String? = null
        val response = client.suggestionMediaItemsAsync(accessToken, suggestionId, key.next)()
            ?: return LoadPhotosResult(key = key, error = "Unknown error")
        key.next = response.nextPageToken
        val photos: MutableList<RemotePhoto> = mutableListOf()
        response.mediaItems?.forEach { photo ->
            photo.creationTime = photo.mediaMetadata?.creationTime
            // Unlike the other two fetchers, headers are considered for every item, including
            // videos and items the check below drops.
            PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, photo.creationTime(true), photos) {
                currentHeaderString = it
            }
            if (photo.isVideo().not() && (isHighQuality(photo) || state.highQuality.not())) {
                photos += photo.toRemotePhoto(
                    context = context,
                    enhanceOnDownload = state.enhance
                ).apply {
                    // Every stored item is marked as coming from a suggestion; inAlbum is not set
                    // here.
                    inSuggestedAlbum = true
                }
            }
        }
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(key)
    }

    /**
     * Groups runs of neighbouring photos with close dates into bursts. Each member receives the
     * ids of the whole burst in similarPhotoIds, and all but the first get displayPhoto = false.
     * Example with dates 100, 95, 90, 50: the pairs (100,95) and (95,90) differ by 5, so p0 and p1
     * enter the frame. The pair (90,50) differs by 40, so p2 closes the burst [p0,p1,p2], p1 and
     * p2 are hidden, and p3 stays alone.
     */
    private fun mapSimilarPhotos(photos: List<RemotePhoto>): List<RemotePhoto> {
        var frame: MutableList<RemotePhoto> = mutableListOf()
        for ((index, value) in photos.withIndex()) {
            if (index != 0) {
                val previous = photos[index - 1]
                // Missing dates count as 0.
                val currentDate = value.date ?: 0
                val previousDate = previous.date ?: 0
                // The difference is previous minus current, so a current date later than the
                // previous one gives a negative value and always passes.
                val shouldAddCurrent =
                    (previousDate - currentDate) <= 10
                // Once the frame holds 10 items, the next close pair falls to the else branch,
                // which still adds previous, so a burst can reach 11 items.
                val withinBurstLimit = frame.isEmpty() || frame.size < 10
                if (shouldAddCurrent && withinBurstLimit) {
                    // Only previous is added here; the current photo joins on a later step or when
                    // the burst is closed.
                    frame.add(previous)
                } else {
                    if (frame.count() != 0) {
                        frame.add(previous)
                        frame.forEachIndexed { index, remotePhoto ->
                            remotePhoto.similarPhotoIds = frame.map { it.id }
                            if (index != 0) {
                                remotePhoto.displayPhoto = false
                            }
                        }
                    }
                    // The frame is reset even when it was already empty, and the current photo is
                    // not carried over into it.
                    frame = mutableListOf()
                }
            }
        }
        // A burst still open at the end of the list is closed with the last photo, which was never
        // added as a previous.
        if (frame.count() != 0) {
            frame.add(photos.last())
            frame.forEachIndexed { index, remotePhoto ->
                remotePhoto.similarPhotoIds = frame.map { it.id }
                if (index != 0) {
                    remotePhoto.displayPhoto = false
                }
            }
        }

        return photos
    }

    companion object
}
