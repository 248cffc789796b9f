/*
 * Builds the device's album list from MediaStore by scanning every external image newest first,
 * grouping the rows by bucket and storing one album per bucket through the album DAO. The base
 * mediator supplies the remote key. This scan ignores the key and page size, loads every album in
 * one pass and returns the same key it was given.
 */
package com.bratevex.core.photosource.repository

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log

import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey

class LocalPhotosAlbumMediator(
    private val context: Context,
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
): BaseRemoteAlbumMediator(remoteKeyDao) {

    override suspend fun loadAlbums(key: RemoteAlbumRemoteKey, pageSize: Int): LoadAlbumsResult {
        Log.d("LocalPhotosAlbumMediato", "loadAlbums (line 163): ")
        val albumMap = mutableMapOf<Long, RemoteAlbum>()
        // DATE_TAKEN is listed for the sort order, but only the id, bucket id and bucket name are
        // read back.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )
        val query = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC")
        // A null cursor skips both the scan and the insert, and the key is still returned.
        if (query != null) {
            query.use {
                val idCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val bucketIdCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                while (query.moveToNext()) {
                    val id: Long = query.getLong(idCol)
                    val bucketId: Long = query.getLong(bucketIdCol)
                    // A bucket with no display name gets the title Unknown.
                    val bucketName = query.getString(bucketNameCol) ?: "Unknown"

                    // Rows arrive newest first, so the first row seen in a bucket creates its
                    // album and supplies the cover photo, which is that bucket's latest image.
                    val existingAlbum = albumMap[bucketId]
                    if (existingAlbum == null) {
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )
                        val remoteAlbum = RemoteAlbum().apply {
                            this.id = bucketId.toString()
                            title = bucketName
                            photo = contentUri.toString()
                        }
                        albumMap[bucketId] = remoteAlbum
                    } else {
                        // Later rows of the same bucket only raise the count, which starts from
                        // RemoteAlbum's default value when the first row creates the album.
                        existingAlbum.count +=1
                        albumMap[bucketId] = existingAlbum
                    }
                }

                // All albums are inserted in one batch after the scan, still inside use, so the
                // cursor is closed only after the write.
                dao.insertAsync(albumMap.values.toList())
            }
        }
        return LoadAlbumsResult(key)
    }
}
