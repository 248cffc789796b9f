/*
 * Scans the device's MediaStore images once and groups them by bucket into LocalPhotoFolder
 * entries. Each entry holds the newest photo's uri and time plus the number of photos in that
 * bucket. loadAllFolders runs the scan on the IO dispatcher and then publishes the finished map
 * through the folders LiveData.
 */
package com.bratevex.photosource.viewModel

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.adapter.LocalPhotoFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalPhotosFoldersViewModel : ViewModel() {
    
    /**
     * Keyed by bucket id, and replaced as a whole on each load instead of being merged.
     */
    private val _folders = MutableLiveData<Map<Long, LocalPhotoFolder>>()
    val folders: LiveData<Map<Long, LocalPhotoFolder>> = _folders

    private fun getAllFolders(context: Context): MutableMap<Long, LocalPhotoFolder> {
        val folders = mutableMapOf<Long, LocalPhotoFolder>()

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )

        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )

        // A null cursor skips the loop and yields an empty map.
        cursor?.use {
            val indexId = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val indexBucketId =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val indexBucketName =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val indexDateTaken =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)

            while (it.moveToNext()) {
                val bucketId = it.getLong(indexBucketId)

                if(!folders.containsKey(bucketId)) {
                    val imageId = it.getLong(indexId)
                    // Images with no bucket display name are grouped under "Unknown".
                    val bucketName = it.getString(indexBucketName) ?: "Unknown"
                    val latestPhotoTime = it.getLong(indexDateTaken)
                    val imageUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageId
                    )

                    // The count starts at 1 for this first row of the bucket.
                    LocalPhotoFolder(bucketId, bucketName, latestPhotoTime, imageUri.toString(), 1).also { folder ->
                        folders[bucketId] = folder
                    }
                } else {
                    // Later rows of a known bucket only raise the count; three rows for bucket 7
                    // end with count 3 and the first row's cover.
                    folders[bucketId]?.let { folder ->
                        folder.count++
                        folders[bucketId] = folder
                    }
                }
            }
        }

        return folders
    }

    fun loadAllFolders(context: Context) {
        viewModelScope.launch {
            // The scan runs on IO, and the assignment happens after withContext returns on the
            // viewModelScope thread, so setting value directly is allowed.
            _folders.value = withContext(Dispatchers.IO) {
                val folders = getAllFolders(context)
                folders
            }
        }
    }
}
