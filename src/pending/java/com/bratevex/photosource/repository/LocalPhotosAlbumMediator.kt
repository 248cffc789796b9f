/*
 * Builds albums from the device's MediaStore images rather than from a remote service, with one
 * RemoteAlbum per bucket. Images are read newest first by DATE_TAKEN, so the first row seen for a
 * bucket gives the album its id, name and cover URI, and later rows only raise its count. The key
 * and pageSize play no part: each call scans every image, inserts all buckets in one batch and
 * returns the key unchanged with no error.
 */
package com.bratevex.photosource.repository

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey

class LocalPhotosAlbumMediator(
    private val context: Context,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRemoteAlbumMediator(remoteKeyDao) {

    override suspend fun loadAlbums(key: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult {
        val buckets = mutableMapOf<Long, RemoteAlbum>()

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )

        // Descending order makes the first row met for each bucket its newest photo, which becomes
        // the cover.
        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC"

        val query = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )

        // A null cursor skips the insert, yet the method still returns a result with no error.
        query?.use { cursor ->
            //grouping by bucket id
            val photoIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val bucketId = cursor.getLong(bucketIdColumn)

                // The first image of a bucket leaves count at RemoteAlbum's default, and each
                // later image adds 1. A bucket with 3 images ends at the default plus 2.
                if (!buckets.containsKey(bucketId)) {
                    val photoId = cursor.getLong(photoIdColumn)
                    // A null bucket name is stored as "Unknown".
                    val bucketName = cursor.getString(bucketDisplayNameColumn) ?: "Unknown"
                    val photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId)
                    buckets[bucketId] = RemoteAlbum().apply {
                        id = bucketId.toString()
                        title = bucketName
                        photo = photoUri.toString()
                    }
                } else {
                    buckets[bucketId]?.apply {
                        count += 1
                    }?.also {
                        buckets[bucketId] = it
                    }
                }
            }

            // The insert happens once, after the whole cursor has been read, and only when the
            // query returned a cursor.
            dao.insertAsync(buckets.map{
                it.value
            }.toList())
        }

        return LoadAlbumsResult(key)
    }

}
