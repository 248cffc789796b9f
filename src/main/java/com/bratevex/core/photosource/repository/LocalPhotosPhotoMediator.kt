/*
 * Loads device photos from MediaStore into the shared photo table, optionally limited to one album
 * and a date range taken from the filter state. Rows come newest first, and a month-year header
 * row goes in before each change of month. Photos whose URL is already in addedFileNames are
 * marked as selected. The whole matching set is written in a single deleteLoadingAndInsertAsync
 * call and the key is returned unchanged, so query, key and pageSize have no effect on what is
 * loaded.
 */
package com.bratevex.core.photosource.repository

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.utils.ImageUtils

class LocalPhotosPhotoMediator(
    private val context: Context,
    filterState: FilterState,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao,
    private val addedFileNames: List<String>?

): BaseRemotePhotoMediator(
    "",
    filterState,
    dao,
    remoteKeyDao
) {
    /**
     * The lint check is suppressed because getColumnIndex can return -1 for WIDTH and HEIGHT.
     */
    @SuppressLint("Range")
    override suspend fun loadPhotos(
        query: String,
        state: FilterState,
        key: RemotePhotoRemoteKey,
        pageSize: Int
    ): LoadPhotosResult {
        val albumId = state.albumId
        val startDate = state.start
        val endDate = state.end
        // The selection uses ? placeholders, so the arguments below must follow the same order:
        // album id first, then start and end.
        var selection = ""
        if (albumId != null) {
            selection += "${MediaStore.Images.ImageColumns.BUCKET_ID} =?"
        }
        // A date range applies only when both ends are set, and one end alone is ignored. Both
        // bounds are exclusive.
        if (startDate != null && endDate != null) {
            if (selection.isNotBlank()) {
                selection += " AND "
            }
            selection += "${MediaStore.Images.ImageColumns.DATE_TAKEN}>? AND ${MediaStore.Images.ImageColumns.DATE_TAKEN}<?"
        }
        val arguments = mutableListOf<String>().apply {
            albumId?.let { add(it) }
            if (startDate != null && endDate != null) {
                // Bounds are passed as epoch milliseconds, the unit DATE_TAKEN is compared in.
                add(startDate.time.toString())
                add(endDate.time.toString())
            }
        }
        // With no filters the selection is empty and the arguments are null, so every external
        // image matches.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MomentUploadUtils.projection,
            selection,
            arguments.takeIf { arguments.isNotEmpty() }?.toTypedArray(), "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )
        val remotePhotos = mutableListOf<RemotePhoto>()
        // Holds the last header written, so a new header row is added only when the month differs
        // from the previous photo's month.
        var currentHeader: String? = null
        cursor?.use {
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(columnIndex)
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageId
                )
                val dateTaken = ImageUtils.getDateTaken(cursor)
                val width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                val height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                val urlStandardRes = RemotePhotoUrl(contentUri.toString(), width, height)
                val remotePhotoEntity = RemotePhoto(imageId.toString(), width, height, urlStandardRes).apply {
                    date = dateTaken
                    isLocal = true
                }
                // This runs before the photo is added, so each header row comes ahead of the first
                // photo of its month.
                PhotoDateHeaderHelper.addDateHeaders(currentHeader, dateTaken, remotePhotos) {
                    currentHeader = it
                }
                //If we already have photos added
                if (addedFileNames?.contains(remotePhotoEntity.urlStandardRes.url) == true) {
                    remotePhotoEntity.isSelected = true
                }
                remotePhotos.add(remotePhotoEntity)
            }
        }
        dao.deleteLoadingAndInsertAsync(remotePhotos)
        return LoadPhotosResult(key)
    }

}
